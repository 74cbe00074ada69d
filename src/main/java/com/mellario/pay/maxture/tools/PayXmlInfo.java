/*
 * Loads payment settings from an XML asset once per process and answers lookups against them.
 * parseAppInfo opens the asset and walks its info elements with a pull parser. For each element it
 * DES-decrypts the name attribute and matches the result to pick the static field that receives
 * the decrypted value. Pay point, pay code and CM pay point entries are appended to three 64-slot
 * arrays in document order. The getters return those fields, which stay null until parsing fills
 * them, and the lookup methods find a pay point's index in strPayPoint and read the other arrays
 * at that same index.
 */
package com.mellario.pay.maxture.tools;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;

import com.protect.str.StringDecryptor;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.xmlpull.v1.XmlPullParser;

/**
 * 支付XML信息解析类
 */
public class PayXmlInfo {
	
	private static final String tag = "[PayXmlInfo]";
	
	private static final String XML_NAME = "SkyPayInfo.xml";
	private static final String TAG_INFO = "info";
	private static final String TAG_NAME = "name";
	private static final String TAG_VALUE = "value";
	
	private static final String TAG_UTF_8 = "UTF-8";
	
	/**
	 * Decrypted name attributes are compared with these values to choose which field receives the
	 * decrypted value.
	 */
	private static final String TAG_APPNAME = "appname";
	private static final String TAG_PAYPOINT = "paypoint";
	private static final String TAG_APPIDUNI = "appiduni";
	private static final String TAG_CPCODEUNI = "cpcodeuni";
	private static final String TAG_CPIDUNI = "cpiduni";
	private static final String TAG_USERIDUNI = "useriduni";
	private static final String TAG_CHANNELIDUNI = "channeliduni";
	private static final String TAG_PAYCODEUNI = "paycodeuni";
	private static final String TAG_CM_PAYPOINT = "cm_paypoint";
	private static final String DES_KEY = "";
	
	private static String strAppId = null;
	
	private static String strAppName = null;
	/**
	 * Lookups expect each entry to begin with a pay point id followed by '#'. Index i here matches
	 * index i in strPayCodeUni and strCmPayPoint only when the XML lists those entries in the same
	 * order.
	 */
	private static String[] strPayPoint = null;
	private static String strAppIdUni = null;
	private static String strCpCodeUni = null;
	private static String strCpIdUni = null;
	private static String strUserIdUni = null;
	private static String strChannelIdUni = null;
	private static String[] strPayCodeUni = null;
	private static String[] strCmPayPoint = null;
	
	/**
	 * Set before parsing begins, so any later call returns false even if the first call failed,
	 * and the file is never read again.
	 */
	public static boolean inited = false;
	
	private static byte[] iv = new byte[]{0x01, 0x02, 0x03, 0x04, 0x05,  
                                       0x06, 0x07, 0x08};
	/**
	 * Shared by every decryption, because CBC decryption needs the same IV that was used for
	 * encryption.
	 */
	private static IvParameterSpec zeroIv = new IvParameterSpec(iv);
	
	/**
	 * Created on first use and then reused. It is only used by decryptDES, which runs inside
	 * parseAppInfo's synchronized block.
	 */
	private static Cipher cipher = null;
	
	/**
	 * 解密DES字段
	 */
	private static String decryptDES(String base64Text, String DES_KEY) throws InvalidAlgorithmParameterException, 
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		
        byte[] buf = Base64.decode(base64Text, Base64.DEFAULT);
        
        // Key bytes come from the platform default charset, and the plaintext is turned back into
        // a String the same way.
        SecretKeySpec key = new SecretKeySpec(DES_KEY.getBytes(), "DES");  
        
        if(cipher == null) {
        	cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        }
        
        // Re-initialising on every call resets the shared cipher, so each value is decrypted from
        // a fresh state.
        cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);  
        
        // A wrong key or corrupt input throws BadPaddingException or IllegalBlockSizeException,
        // which parseAppInfo catches for each element separately.
        byte[] de_string = cipher.doFinal(buf);
		return new String(de_string);
	}
	
	public static String getCmPayPoint(String payPoint) throws Exception {
		
		if(strPayPoint != null && strCmPayPoint != null) {
			int i = 0;
			String theStr = null;
			
			for(i = 0; i < strPayPoint.length; i++) {
				
				// The '#' stops id "1" from matching an entry such as "10#...". theStr stays null
				// only when the array is empty, and in that case i is set to -1 below.
				theStr = payPoint + "#";
				
				if(strPayPoint[i] != null && strPayPoint[i].startsWith(theStr)) {
					break;
				}
			}
			
			// When nothing matches, i ends equal to the length, and -1 then marks the id as not
			// found.
			if(i >= strPayPoint.length) {
				i = -1;
			}
			
			if(i >= 0 && strCmPayPoint.length > i) {
				// The entry at the same index must also start with the same id prefix, otherwise
				// null is returned.
				if(strCmPayPoint[i] != null && strCmPayPoint[i].startsWith(theStr)) {
					// String.replace substitutes every occurrence of the prefix, not only the
					// leading one.
					String ret = strCmPayPoint[i].replace(theStr, StringDecryptor.decrypt("", ""));
					// Left-pads the result to at least three characters, so "7" becomes "007" and
					// "123" is unchanged.
					while(ret.length() < 3) {
						ret = "0" + ret;
					}
					return ret;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * 计费SDK的游戏ID
	 */
	public static String getSkyAppId() {
		return strAppId;
	}
	
	/**
	 * 获取联通应用计费ID
	 */
	public static String getUniAppId() {
		return strAppIdUni;
	}
	
	/**
	 * 获取游戏名称
	 */
	public static String getUniAppName() {
		return strAppName;
	}
	
	/**
	 * 获取联通渠道号
	 */
	public static String getUniChannelId() {
		return strChannelIdUni;
	}
	
	/**
	 * 获取联通CP编号
	 */
	public static String getUniCpId() {
		return strCpIdUni;
	}
	
	/**
	 * 获取联通计费代码
	 */
	public static String getUniPayCode(String payPoint) {
		
		// Uses the same index lookup and prefix check as getCmPayPoint, but does no padding.
		if(strPayPoint != null && strPayCodeUni != null) {
			int i = 0;
			String theStr = null;
			
			for(i = 0; i < strPayPoint.length; i++) {
				
				theStr = payPoint + "#";
				
				if(strPayPoint[i] != null && strPayPoint[i].startsWith(theStr)) {
					break;
				}
			}
			
			if(i >= strPayPoint.length) {
				i = -1;
			}
			
			if(i >= 0 && strPayCodeUni.length > i) {
				if(strPayCodeUni[i] != null && strPayCodeUni[i].startsWith(theStr)) {
					return strPayCodeUni[i].replace(theStr, StringDecryptor.decrypt("", ""));
				}
			}
		}
		
		return null;
		
	}
	
	/**
	 * 获取联通计费道具名称
	 */
	public static String getUniPropName(String payPoint) {
		
		// Uses only strPayPoint itself and returns the first entry whose prefix matches, with that
		// prefix replaced.
		if(strPayPoint != null) {
			for(int i = 0; i < strPayPoint.length; i ++) {
				if(strPayPoint[i] != null && strPayPoint[i].startsWith(payPoint + "#"))
					return strPayPoint[i].replace(payPoint + "#", StringDecryptor.decrypt("", ""));
			}
		}
		
		return null;
	}
	
	/**
	 * 解析XML计费配置文件
	 */
	public static boolean parseAppInfo(Context context) {
		
		// The class lock serialises concurrent first calls and also guards the shared cipher.
		synchronized(PayXmlInfo.class) {
		
			if(inited) {
        		return false;
        	}
        	else {
        		inited = true;
        		
        		int strPayPointIndex = 0;
        		
        		// Capacity is fixed at 64. A 65th entry of one kind throws on assignment before
        		// its index advances and is logged by the inner catch. Every later entry of that
        		// kind is dropped the same way.
        		strPayPoint = new String[64];
        		
        		int strPayCodeUniIndex = 0;
        		
        		strPayCodeUni = new String[64];
        		
        		int strCmPayPointIndex = 0;
        		strCmPayPoint = new String[64];
        		
        		Resources res = context.getResources();
        		AssetManager am = res.getAssets();
        		
        		boolean ret = false;
        		
        		try {
        			InputStream in = null;
        			try {
        				in = am.open("zmfiles/" + XML_NAME);
        			} catch (FileNotFoundException e) {
        				// Falls back to the asset root. If that file is also missing, the
        				// IOException reaches the outer catch and the method returns false.
        				Log.w(tag, "there is no zmfiles/" + XML_NAME);
        				in = am.open(XML_NAME);
        			}
        			
					XmlPullParser xmlParser = Xml.newPullParser();
					xmlParser.setInput(in, TAG_UTF_8);
					// no event read yet
					int evtType = -1;
					// Only reaching END_DOCUMENT sets ret to true. Any parser exception leaves
					// through the outer catch with ret still false, and fields filled so far keep
					// their values.
					while(true) {
						if(evtType == XmlPullParser.END_DOCUMENT) {
							ret = true;
							break;
						}
						switch (evtType) {
						case XmlPullParser.START_TAG:
							String strTagName = xmlParser.getName();
							if(strTagName.equals(TAG_INFO)) {
								String name = xmlParser.getAttributeValue(null, TAG_NAME);
								if(name != null) {
									// Each element has its own try, so a bad name or value is
									// logged and skipped while parsing continues.
									try {
										String realName = decryptDES(name, DES_KEY);
										if(StringDecryptor.decrypt("", "").equals(realName)) {
											strAppId = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
										}
										else if(TAG_APPNAME.equals(realName)) {
											strAppName = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
										}
										else if(TAG_PAYPOINT.equals(realName)) {
											strPayPoint[strPayPointIndex] = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
											// The index advances only after a successful store, so
											// a failed entry leaves no gap in the array.
											strPayPointIndex++;
										}
										else if(TAG_APPIDUNI.equals(realName)) {
											strAppIdUni = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
										}
										else if(TAG_CPCODEUNI.equals(realName)) {
											strCpCodeUni = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
										}
										else if(TAG_CPIDUNI.equals(realName)) {
											strCpIdUni = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
										}
										else if(TAG_USERIDUNI.equals(realName)) {
											strUserIdUni = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
										}
										else if(TAG_CHANNELIDUNI.equals(realName)) {
											strChannelIdUni = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
										}
										else if(TAG_PAYCODEUNI.equals(realName)) {
											strPayCodeUni[strPayCodeUniIndex] = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
											strPayCodeUniIndex++;
										}
										else if(TAG_CM_PAYPOINT.equals(realName)) {
											strCmPayPoint[strCmPayPointIndex] = decryptDES(xmlParser.getAttributeValue(null, TAG_VALUE), DES_KEY);
											strCmPayPointIndex++;
										}
									} catch (Exception e) {
										Log.w(tag, "", e);
									}
								}
							}
							break;
						}
						// next() is called after the event is handled, so the first pass, with -1,
						// only moves the parser to its first event.
						evtType = xmlParser.next();
					}
				} catch (Exception e) {
					// parse failure leaves ret false
				}
        		
        		return ret;
        	}
			
		}
		
	}

}
