package com.solrilix.download;

/**
 * Callbacks for one download: start, finish, or failure with a code and message.
 */
public interface DownloadListener {
	/**
	 * 下载开始
	 */
	public void onStart();
	
	/**
	 * 下载结束
	 */
	public void onFinish() ;
	
	/**
	 * 下载进度: percent done and the file being written
	 */
	public void onProgress(int percent, String filePath);
	
	/**
	 * 下载失败
	 */
	public void onError(int i, String msg);
}
