/*
 * Plays an audio/video stream through a Pipeline built from an AudioOutput, a FrameRenderer and an
 * AvSyncBuffer, and wraps native H.264 and AAC decoder calls. Construction schedules a background
 * load of the native libraries 100 ms later. Until DecoderLoader reports them loaded, every static
 * decoder wrapper returns 0 without calling native code. Packets arrive through onData, with video
 * ones wrapped in the size from the last StreamInfo, while start, stop and setAvParam2 control the
 * pipeline.
 */
package com.sky.mpchat.av;

import com.solrilix.log.Logger;
import com.solrilix.player.AudioOutput;
import com.solrilix.player.StreamInfo;
import com.solrilix.player.AvSyncBuffer;
import com.solrilix.player.FrameRenderer;
import com.solrilix.player.FrameSink;
import com.solrilix.player.Packet;
import com.solrilix.player.Pipeline;
import com.solrilix.player.PlaybackListener;
import com.solrilix.player.VideoPacket;

import java.util.Timer;

public class AVPlayer {
	private Pipeline pipeline;
	
	/**
	 * These three are passed to Pipeline in this order. audioQueue also receives the sink from
	 * feedAudio, and renderer receives the listener from feedRenderer.
	 */
	private AudioOutput videoQueue;
	private FrameRenderer audioQueue;
	private AvSyncBuffer renderer;
	
	private StreamInfo avParam;
	
	private boolean playing = false;
	/**
	 * Non-null while a decoder load is scheduled and not cancelled. stop cancels it, and start
	 * schedules a new one only when none exists and the libraries are still not loaded.
	 */
	private Timer timer = null;
	
	private static native int H264decoderOpen(int p1, int p2);

	private static native int H264decoderClose(int p1);

	private static native int H264decoderGetOneFrame(int p1, byte[] p2,
			int p3, int p4, int p5, int p6, int[] p7);

	private static native int AACdecoderGetOneFrame(byte[] p1, int p2,
			int p3, byte[] p4, int[] p5);

	private static native int AACdecoderInit(byte[] p1, int p2, int p3,
			int[] p4, int[] p5);

	private static native int AACdecoderRelease(int p1);
	
	public static native void InitDecoder(String path);
	
	
	/**
	 * 0 is returned both when the libraries are not loaded and when the native call itself returns
	 * 0, so callers cannot tell the two apart.
	 */
	public static int closeH264Decoder(int handle) {
		if (!isDecoderLoaded()) return 0;
		return H264decoderClose(handle);
	}

	public static int openH264Decoder(int p1, int p2) {
		if (!isDecoderLoaded()) return 0;
		return H264decoderOpen(p1, p2);
	}
	
	public static int getH264Frame(int handle, byte[] data, int width, int height, int v0, int v1, int[] info) {
		if (!isDecoderLoaded()) return 0;
		return H264decoderGetOneFrame(handle, data, width, height, v0, v1, info);
	}
	
	public static int getAacFrame(byte[] bytes, int frameSize, int i, byte[] bytes2, int[] ints) {
		if (!isDecoderLoaded()) return 0;
		return AACdecoderGetOneFrame(bytes, frameSize, i, bytes2, ints);
	}
	
	public static int initAacDecoder(byte[] bytes, int v0, int v1, int[] arg0, int[] arg1) {
		if (!isDecoderLoaded()) return 0;
		return AACdecoderInit(bytes, v0, v1, arg0, arg1);
	}
	
	public static int releaseAacDecoder(int i) {
		if (!isDecoderLoaded()) return 0;
		return AACdecoderRelease(i);
	}
	
	private static boolean isDecoderLoaded() {
		return DecoderLoader.isLoaded();
	}
	

	public AVPlayer() {
		// This runs before the queues exist, and that order works because the task only loads
		// libraries and never touches this instance.
		scheduleInit();
		
		videoQueue = new AudioOutput();
		audioQueue = new FrameRenderer();
		renderer = new AvSyncBuffer();
		pipeline = new Pipeline(videoQueue, audioQueue, renderer);
	}

	public void start() {
        playing = true;
		if (timer == null && !isDecoderLoaded()) scheduleInit();
		renderer.reset();
		pipeline.start();
	}
	
	public void onData(Packet p) {
		// Type 0 carries video that is wrapped with the decoder size
		if (p.getType() == 0) {
			// 320x240 is used until a StreamInfo has been set.
			int decoderWidth = 320;
			int decoderHeight = 240;
			if (this.avParam != null) {
				decoderWidth = this.avParam.getWidth();
				decoderHeight = this.avParam.getHeight();
			}
			// With no StreamInfo set, a video packet is wrapped as 320x240. After setAvParam2 with
			// 640x480, later packets carry 640x480.
			VideoPacket videoPacket = new VideoPacket(p.getData(), decoderWidth, decoderHeight);
			pipeline.addPacket(videoPacket);
		} else {
			pipeline.addPacket(p);
		}
	}
	
	public void setAvParam2(StreamInfo param) {
		Logger.log("AVDATA", String.format("setAvParam(%d, %d).", param.getWidth(), param.getHeight()));
		// Packets queued under the old size are flushed only while playing, before the new size
		// takes effect.
		stopPipeline();
		this.avParam = param;
	}
	
	public void feedRenderer(PlaybackListener renderer) {
		this.renderer.setListener(renderer);
	}
	
	public void feedAudio(FrameSink sink) {
		audioQueue.setSink(sink);
	}

	public void stop() {
		pipeline.stop();
        playing = false;
		// Cancelling here also stops a pending library load, and a later start reschedules it if
		// loading never completed.
		if (timer != null) { timer.cancel(); timer = null; }
	}
	
	private void stopPipeline() {
		if (isPlaying()) {
			pipeline.flush();
		}
	}

	public boolean isPlaying() {
		return playing;
	}
	
	
	private void scheduleInit() {
		timer = new Timer();
		// The Timer thread is non-daemon, and the load runs once on it after 100 ms.
		timer.schedule(new PlayerInitTask(this), 100L);
	}
}
