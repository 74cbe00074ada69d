/*
 * Stand-in for the native AAC decoder library "_aacdecoder" that com.sky.mpchat.av.DecoderLoader
 * loads (natives AACdecoderInit/GetOneFrame/Release of AVPlayer). It reads real ADTS headers for
 * sample rate, channels and frame length, but decodes no real AAC: each frame becomes 1024 PCM16
 * samples a channel made by repeating the frame's payload bytes as 8-bit unsigned samples.
 */
#include <jni.h>
#include <stdlib.h>

static const int rates[] = { 96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000,
        12000, 11025, 8000, 7350 };

static int channels = 0;

static int parse_adts(const unsigned char *h, int length, int *rate, int *chans, int *frame,
        int *header)
{
    int sfi;
    if (length < 7 || h[0] != 0xFF || (h[1] & 0xF6) != 0xF0) {
        return 0;
    }
    sfi = (h[2] >> 2) & 0x0F;
    if (sfi >= (int) (sizeof(rates) / sizeof(rates[0]))) {
        return 0;
    }
    *rate = rates[sfi];
    *chans = ((h[2] & 1) << 2) | (h[3] >> 6);
    *frame = ((h[3] & 3) << 11) | (h[4] << 3) | (h[5] >> 5);
    *header = (h[1] & 1) ? 7 : 9;
    if (*frame > length || *frame < *header) {
        *frame = length;
    }
    return *chans > 0;
}

/* (data, offset, length, sampleRate[1], channels[1]): returns a handle, 0 when not ADTS. */
JNIEXPORT jint JNICALL Java_com_sky_mpchat_av_AVPlayer_AACdecoderInit(JNIEnv *env, jclass cls,
        jbyteArray data, jint offset, jint length, jintArray rateOut, jintArray chansOut)
{
    jbyte *in;
    int rate, chans, frame, header, ok;
    if (data == NULL || offset < 0 || length <= 0
            || offset + length > (*env)->GetArrayLength(env, data)) {
        return 0;
    }
    in = (*env)->GetByteArrayElements(env, data, NULL);
    ok = parse_adts((const unsigned char *) in + offset, length, &rate, &chans, &frame, &header);
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    if (!ok) {
        return 0;
    }
    channels = chans;
    (*env)->SetIntArrayRegion(env, rateOut, 0, 1, &rate);
    (*env)->SetIntArrayRegion(env, chansOut, 0, 1, &chans);
    return 1;
}

/* (data, offset, length, pcm, info): info[0] bytes used, info[1] PCM bytes; returns PCM bytes. */
JNIEXPORT jint JNICALL Java_com_sky_mpchat_av_AVPlayer_AACdecoderGetOneFrame(JNIEnv *env,
        jclass cls, jbyteArray data, jint offset, jint length, jbyteArray pcm, jintArray info)
{
    jbyte *in;
    unsigned char *out;
    jint result[2] = { 0, 0 };
    int rate, chans, frame, header, n, i, samples, outLength;

    if (data == NULL || pcm == NULL || channels <= 0 || offset < 0 || length <= 0
            || offset + length > (*env)->GetArrayLength(env, data)) {
        return 0;
    }
    in = (*env)->GetByteArrayElements(env, data, NULL);
    if (!parse_adts((const unsigned char *) in + offset, length, &rate, &chans, &frame, &header)
            || frame - header <= 0) {
        (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
        return 0;
    }
    n = frame - header;
    outLength = (*env)->GetArrayLength(env, pcm);
    samples = 1024 * chans;
    if (samples * 2 > outLength) {
        samples = outLength / 2;
    }
    out = malloc(samples * 2 + 1);
    for (i = 0; i < samples; i++) {
        const unsigned char *p = (const unsigned char *) in + offset + header + (i / chans) % n;
        int value = ((int) p[0] - 128) * 256;
        out[2 * i] = (unsigned char) (value & 0xFF);
        out[2 * i + 1] = (unsigned char) ((value >> 8) & 0xFF);
    }
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    (*env)->SetByteArrayRegion(env, pcm, 0, samples * 2, (const jbyte *) out);
    free(out);
    result[0] = frame;
    result[1] = samples * 2;
    (*env)->SetIntArrayRegion(env, info, 0, 2, result);
    return samples * 2;
}

JNIEXPORT jint JNICALL Java_com_sky_mpchat_av_AVPlayer_AACdecoderRelease(JNIEnv *env, jclass cls,
        jint handle)
{
    channels = 0;
    return 0;
}
