/*
 * Builds paths under the external storage root captured at construction and creates, checks or
 * deletes folders and files there. A static helper also saves a scaled JPEG in the app's private
 * files folder.
 */
package com.solrilix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SdCardHelper {

	
	private String sdCardRoot;
	
	public SdCardHelper(){
		sdCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath(); 
	}
	
	/**
	 * Scales the bitmap to width by height and writes it as JPEG at quality 80 to
	 * files/default.jpg, replacing the previous one. The File is returned even if writing failed.
	 */
	public static File saveScaledJpeg(Context context, Bitmap bitmap, int width, int height){
		File jpeg = new File(context.getFilesDir() + File.separator + "default.jpg");
		
		Bitmap bt = Bitmap.createScaledBitmap(bitmap, width, height, false);
		
		if(jpeg.exists() && jpeg.isFile()){
			jpeg.delete();
		}
		
		FileOutputStream fos = null;
		
		try
		{
			fos = new FileOutputStream(jpeg);
			bt.compress(Bitmap.CompressFormat.JPEG, 80, fos);
			fos.flush();
		}		
		catch (IOException e)
		{
			e.printStackTrace();
			return jpeg;
		}finally{
			if(fos != null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return jpeg;
	}
	
	/**
	 * mkdir makes only the last folder, so its parents must already exist. Its result is printed,
	 * and the File is returned either way.
	 */
	public File createDir(String dir){//relative sd root!!!
	       File dirFile =  new File(sdCardRoot+File.separator+dir+File.separator);  
         System.out.println(dirFile.mkdir());  
         
         return dirFile;
	}  
	
	
	   /**
	    * An existing file is kept and returned; this throws IOException if dirName does not exist.
	    */
	   public File createFile(String fileName, String dirName) throws IOException{  
	       File file =  new File(sdCardRoot+File.separator+dirName+File.separator+fileName);  
	       file.createNewFile();
	       return file;
	 }  
	 

	   public boolean dirExists(String dir){

		   File dirFile =  new File(sdCardRoot+File.separator+dir+File.separator);
			return dirFile.exists() && dirFile.isDirectory();
		}
	   
	   public boolean deleteFileIn(String fileName, String dirName){

			File file =  new File(sdCardRoot+File.separator+dirName+File.separator+fileName);
			return file.delete();
		}
	   
	   public File  getDirPath(String dirName){

			return new File(sdCardRoot+File.separator+dirName+File.separator);
		}
	
	   public String buildPath(String fileName, String dirName){

			return sdCardRoot+File.separator+dirName+File.separator+fileName;
		}
}
