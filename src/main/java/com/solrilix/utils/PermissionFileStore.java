/*
 * Stores serialized PayPermission and PayNewPermission objects in app-private files, encrypting
 * them with a password-based cipher while AppPrefs reports secure mode, and mirrors the encrypted
 * file to external storage so a missing private copy can be restored from there. Saving serializes
 * to a raw file, encrypts it into a second file and copies that outward; loading decrypts back
 * into the raw file, deserializes it and deletes it. A failed encryption clears the secure flag,
 * after which the raw file itself is the stored copy. A small flyinfo text file on external
 * storage is read and written as well.
 */
package com.solrilix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.solrilix.struct.PayNewPermission;
import com.solrilix.struct.PayPermission;
import com.solrilix.v.HApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.apache.http.util.EncodingUtils;

public class PermissionFileStore {
	/**
	 * Private file names: raw holds the plain serialized object and dex the encrypted form; the
	 * New pair belongs to PayNewPermission.
	 */
	public static String dexImpName = "deximp";
	public static String rawImpName = "rawimp";
	public static String dexNewImpName = "dexnewimp";
	public static String rawNewImpName = "rawnewimp";
	
	
	private static final String cacheDirName;
	/**
	 * Set by copyExternalToInternal after a file is restored from external storage; loadPermission
	 * consumes and clears it, while loadPayNewPermission leaves it as it is.
	 */
	public static boolean pendingResume;
	private static String flyInfoFileName;
	private static String nullMarker;
	private static int bufferSize;

	private static boolean debug = false; 

	/**
	 * Decrypts and deserializes the stored PayPermission, giving null on any failure, then applies
	 * and clears the resume flag.
	 */
	public static PayPermission loadPermission(Context context) {
		PayPermission permission;

		permission = (PayPermission) readEncryptedObject(context, rawImpName, dexImpName);
		applyResumeFlag(permission);
		return permission;
	}


	/**
	 * In plain mode this only opens toName, the raw file. Otherwise it decrypts fromName into
	 * toName, closes its own source streams and returns a new stream on toName that the caller
	 * must close. If the private fromName is missing, the external copy is pulled in first, which
	 * also sets pendingResume.
	 */
	public static FileInputStream decryptToFile(Context context, String fromName, String toName) throws IOException,
	InvalidAlgorithmParameterException, InvalidKeyException,
	NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
		FileInputStream ret = null;


		if(!AppPrefs.isPaySecure(context)) {
			ret = context.openFileInput(toName);
			return ret;
		}


		PBEKeySpec pbeKeySpec = new PBEKeySpec("PBE_PASSWORD_PLACEHOLDER".toCharArray());

		SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
				.generateSecret(pbeKeySpec);

		PBEParameterSpec salt = new PBEParameterSpec("SALTSALT".getBytes(), 500);
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.DECRYPT_MODE, key, salt);

		FileInputStream fis = null;
		try {
			fis = context.openFileInput(fromName);
		} catch (FileNotFoundException e) {// not in internal storage, try the external copy
			if (copyExternalToInternal(fromName)) 
				fis = context.openFileInput(fromName);

		}

		// If neither copy could be opened, fis is still null and the read below throws, which
		// readEncryptedObject catches and turns into a null result.
		CipherInputStream cis = new CipherInputStream(fis, cipher);
		FileOutputStream fos = context.openFileOutput(toName, Context.MODE_PRIVATE);
		byte[] b = new byte[1024];
		int i = 0;
		while ((i = cis.read(b)) > 0) {
			fos.write(b, 0, i);
		}
		fos.flush();
		fos.close();
		cis.close();
		fis.close();

		ret = context.openFileInput(toName);
		return ret;
	}


	/**
	 * Returns the flyinfo text. It returns nullMarker when the file is empty or was just created.
	 * It returns null when external storage is unavailable, when the path is a directory that
	 * cannot be removed, or when reading fails.
	 */
	public static String readFlyInfo(){
		String flyInfo = null;
		String fileName = buildFilePath(PermissionFileStore.flyInfoFileName);
		if (fileName != null) {
			File f = new File(fileName);
			// Only the try below depends on this test; the exists check after it runs in every
			// case.
			if (f.exists() && !f.isFile()) 
				try {
					f.delete();
				} catch (Exception e) {
					return flyInfo;
				}
				if (!f.exists()) {
					try {
						f.createNewFile();
						flyInfo = PermissionFileStore.nullMarker;
					} catch (Exception e) {
					}
				}else {
					try {
						FileInputStream fis = new FileInputStream(f);
						int totalLen = fis.available();
						if (totalLen > 0) {
							// At most bufferSize bytes are decoded, so a 5000-byte file yields
							// only its first 2048.
							int buffSize = totalLen > PermissionFileStore.bufferSize ? PermissionFileStore.bufferSize : totalLen;
							byte[] buff = new byte[buffSize];
							fis.read(buff);
							flyInfo = EncodingUtils.getString(buff, "UTF-8");
						} else {
							flyInfo = PermissionFileStore.nullMarker;
						}
						fis.close();
					} catch (Exception e) {
					}
				}
		}
		return flyInfo;
	}


	/**
	 * Encrypts the bytes of fis into the private file toName and does nothing in plain mode. fis
	 * is not closed here, so the caller keeps ownership of it.
	 */
	public static void encryptToFile(Context context, FileInputStream fis, String toName) throws IOException,
	InvalidAlgorithmParameterException, InvalidKeyException,
	NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {

		if(!AppPrefs.isPaySecure(context)) return;


		PBEKeySpec pbeKeySpec = new PBEKeySpec("PBE_PASSWORD_PLACEHOLDER".toCharArray());
		SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
				.generateSecret(pbeKeySpec);

		PBEParameterSpec salt = new PBEParameterSpec("SALTSALT".getBytes(), 500);
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.ENCRYPT_MODE, key, salt);



		CipherInputStream cis = new CipherInputStream(fis, cipher);
		FileOutputStream fos = context.openFileOutput(toName, Context.MODE_PRIVATE);
		byte[] b = new byte[1024];
		int i = 0;
		while ((i = cis.read(b)) > 0) {
			fos.write(b, 0, i);
		}
		fos.flush();
		fos.close();
		cis.close();



	}

	/**
	 * Deletes only in secure mode, so in plain mode the raw file survives as the stored copy that
	 * decryptToFile opens.
	 */
	public static void deleteIfAllowed(Context context, String fileName){

		if(!AppPrefs.isPaySecure(context))
			return;

		context.deleteFile(fileName);
	}

	private static void setStorageFlag(Context context, boolean secure) {
		AppPrefs.savePaySecure(context, secure);
	}

	/**
	 * Records is_resume_from_tcard in the mpchat preferences only when a restore from external
	 * storage preceded this load and the permission is resumable. The flag is cleared on every
	 * path.
	 */
	private static void applyResumeFlag(PayPermission permission) {
		if (!pendingResume || permission == null) {
			pendingResume = false;
			return;
		}
		if (permission.isResumable()) {
			SharedPreferences sp = HApplication.getInstance().getSharedPreferences("mpchat", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("is_resume_from_tcard", true);
			editor.commit();
		}

		pendingResume = false;

	}

	public static boolean savePayNewPermission(PayNewPermission permission, Context context){
		return writeEncryptedObject(permission, context, rawNewImpName, dexNewImpName);   
	}

	public static boolean savePayPermission(PayPermission permission, Context context){
		return writeEncryptedObject(permission, context, rawImpName, dexImpName);     
	}

	/**
	 * Copies fis into outFile, creating missing parent folders and, when replace is true, dropping
	 * any existing file first. On success fis is closed as well. Returns false if the file cannot
	 * be created or the copy throws.
	 */
	public static boolean copyStreamToFile(FileInputStream fis, File outFile, Boolean replace) {
		boolean ret = false;

		if(!outFile.getParentFile().exists()){
			outFile.getParentFile().mkdirs();

		}
		if(outFile.exists() && replace)
		{
			outFile.delete();
		}

		try {
			outFile.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
			return ret;
		}


		try {
			FileOutputStream fos = new FileOutputStream(outFile);

			byte[] b = new byte[1024];
			int i = 0;
			while ((i = fis.read(b)) > 0) {
				fos.write(b, 0, i);
			}

			fis.close();
			fos.close();
			ret = true;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}


	/**
	 * A null path, which buildFilePath gives when external storage is unavailable, returns false.
	 */
	private static boolean copyStreamToPath(FileInputStream fis, String toPath) {
		if(toPath == null) return false;

		File file = new File(toPath);
		return copyStreamToFile(fis, file, true);


	}


	/**
	 * Deletes the old raw file, serializes data into rawName, encrypts that into dexName and
	 * copies dexName to external storage. Any failure during encryption switches the store to
	 * plain mode, leaving rawName as the copy that later loads read. writed turns true once
	 * serialization completes, whatever the outcome of the encryption or the external copy.
	 */
	private static boolean writeEncryptedObject(Object data, Context context, String rawName, String dexName){

		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		boolean writed = false;

		deleteIfAllowed(context, rawName);

		try {

			try {
				fos = context.openFileOutput(rawName, Context.MODE_PRIVATE);
				oos = new ObjectOutputStream(fos);
				oos.writeObject(data);
				fos.flush();

				FileInputStream fis = context.openFileInput(rawName);

				try {
					PermissionFileStore.encryptToFile(context, fis, dexName);
				} catch (InvalidKeyException e) {
					e.printStackTrace();
					PermissionFileStore.setStorageFlag(context, false);
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
					PermissionFileStore.setStorageFlag(context, false);
				} catch (InvalidKeySpecException e) {
					e.printStackTrace();
					PermissionFileStore.setStorageFlag(context, false);
				} catch (NoSuchPaddingException e) {
					e.printStackTrace();
					PermissionFileStore.setStorageFlag(context, false);
				} catch (InvalidAlgorithmParameterException e) {
					e.printStackTrace();
					PermissionFileStore.setStorageFlag(context, false);
				} catch (IOException e) {
					e.printStackTrace();
					PermissionFileStore.setStorageFlag(context, false);
				} finally{
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				restoreFromInternal(dexName);
				writed = true;

			} catch (FileNotFoundException e) {
				e.printStackTrace();

			} catch (IOException e) {
				e.printStackTrace();
			} 


		}finally{
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {				
					e.printStackTrace();
				}

			}

			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {				
					e.printStackTrace();
				}

			}
		}

		return writed;
	}

	static{

		// nullMarker is the text written for a null flyinfo and returned for an empty one;
		// bufferSize caps how much readFlyInfo decodes.
		cacheDirName = debug? "ampchat":".mpchat";	
		pendingResume = false;

		flyInfoFileName = "flyinfo";
		nullMarker = "null";
		bufferSize = 2048;
	}


	/**
	 * Overwrites the flyinfo file with the text, or with nullMarker for null, so that readFlyInfo
	 * later returns the marker. Returns false if external storage is unavailable or the write
	 * fails.
	 */
	public static boolean writeFlyInfo(String flyInfo) {
		boolean writed = false;
		String fileName = buildFilePath(PermissionFileStore.flyInfoFileName);
		String temFly = null;

		if(flyInfo != null)
			temFly = flyInfo;
		else
			temFly = PermissionFileStore.nullMarker;

		if (fileName != null) {
			try {

				FileOutputStream fos = new FileOutputStream(fileName);

				fos.write(temFly.getBytes())  ;
				fos.close();
				writed = true;

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return writed;
	}

	/**
	 * Works like loadPermission but on the New pair of files, and without touching pendingResume.
	 */
	public static PayNewPermission loadPayNewPermission(Context context) {
		PayNewPermission permission;

		permission = (PayNewPermission) readEncryptedObject(context, rawNewImpName, dexNewImpName);
		return permission;
	}


	/**
	 * Returns the folder under external storage, creating it if needed. Returns null if storage is
	 * not mounted or the folder cannot be made.
	 */
	private static File getExternalDir(String folder) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File file = new File(Environment.getExternalStorageDirectory(),
					folder);
			if (file.exists()){
				return file;
			} else if (file.mkdirs()) {
				return file;
			} 

		} 
		return null;
	}

	// builds the per-user file names; the results are not used
	private static void ensureFileNames(Context context, String rawName,
			String dexName) {
		String userName = Utils.getUserName(context);

		if (userName == null || userName.length() == 0) {

			userName = "default";
		}
		dexName = userName + "." + "deximp";
		rawName = userName + "." + "rawimp";
	}


	/**
	 * In secure mode, removes any leftover raw file before decrypting and removes the recreated
	 * one afterwards, so this load leaves no raw file behind. Any exception yields null.
	 */
	private static Object readEncryptedObject(Context context, String rawName, String dexName){
		FileInputStream fleOutput = null;

		ensureFileNames(context, rawName, dexName);

		deleteIfAllowed(context, rawName);

		ObjectInputStream objInputStream = null;
		Object data = null;
		try {
			fleOutput = PermissionFileStore.decryptToFile(context, dexName, rawName);
			objInputStream = new ObjectInputStream(fleOutput);
			data = objInputStream.readObject();
			objInputStream.close();
		} catch (StreamCorruptedException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (Exception e) {   
			e.printStackTrace();
		}
		finally{

			deleteIfAllowed(context, rawName);
		}


		return data;
	}


	/**
	 * Copies the private file to its external path. Returns false if the private file is missing
	 * or external storage is unavailable.
	 */
	private static boolean restoreFromInternal(String fileName){
		FileInputStream fleOutput;
		boolean saved = false;

		try {
			fleOutput = HApplication.getInstance().openFileInput(fileName);
			saved = copyStreamToPath(fleOutput, buildFilePath(fileName));

		} catch (FileNotFoundException e2) {
			e2.printStackTrace();
		}

		return saved;

	}

	/**
	 * Copies the external copy of fileName into private storage and sets pendingResume on success.
	 * Returns false if the external copy is not a regular file or cannot be read.
	 */
	private static boolean copyExternalToInternal(String fileName) {
		boolean canouse= false;
		File externalDexFile = new File(buildFilePath(fileName));

		if(!externalDexFile.isFile()) return canouse;

		FileInputStream fis = null;

		if (externalDexFile != null) {
			try {
				fis = new FileInputStream(externalDexFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (fis == null) {
			return canouse;
		}

		try {
			FileOutputStream fos = HApplication.getInstance().openFileOutput(fileName,
					Context.MODE_PRIVATE);

			byte[] b = new byte[1024];

			int i = 0;
			while ((i = fis.read(b)) > 0) {
				fos.write(b, 0, i);
			}
			fos.flush();
			fos.close();
			fis.close();
			PermissionFileStore.pendingResume = true;
			canouse= true;
		} catch (FileNotFoundException ee) {
			ee.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		return canouse;

	}



	/**
	 * Builds <external>/.mpchat/<package>.<user>.<fileName>, using default for an empty user name;
	 * for example, package p with no user and flyinfo gives .../.mpchat/p.default.flyinfo. Returns
	 * null when external storage is unavailable.
	 */
	private static String buildFilePath(String fileName) {
		String fileFullName = null;
		Context context = HApplication.getInstance();
		String packagename = context.getPackageName();
		String userName = Utils.getUserName(context);

		if (null == userName || userName.length() == 0)
			userName = "default";

		fileName = "/" + packagename + "." + userName + "." + fileName;

		File externalDexFile = getExternalDir(cacheDirName);

		if (externalDexFile != null)
			fileFullName = externalDexFile.getAbsolutePath();

		return fileFullName != null ? fileFullName + fileName : null;

	}


}
