/*
 * Saves and restores serializable objects in a named SharedPreferences file by turning them into
 * Base64 text. setObject writes the object with ObjectOutputStream, Base64-encodes the bytes and
 * commits them as a string. getObject reverses those steps and casts the result to the caller's
 * type. getValue reads plain values from the same file. The constructor supplies the context and
 * file name, so each instance works on one file.
 */
package com.gartavio.yxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SaveUtils {
	
	private String name;
	private Context context;
	
	public SaveUtils(Context context, String name){
		this.context = context;
		this.name = name;
	}
	
	
	/**
	 * This method throws RuntimeException when the instance was built with a null context, and
	 * otherwise delegates to the private overload.
	 */
	public  <T> T getValue(String key, Class<T> clazz){
		if (context != null){
			SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
			return getValue(key, clazz, sp);
		}
		throw new RuntimeException("请先调用带有context，name参数的构造！");
	}
	
	public void setObject(String key, Object value) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(bos);
			// value and everything it references must implement Serializable. Otherwise
			// writeObject throws NotSerializableException, which is caught below as an
			// IOException, so nothing is stored.
			oos.writeObject(value);
			// Base64.DEFAULT inserts line breaks, and decoding with the same flag in getObject
			// accepts them.
			String str = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(key, str);
			editor.commit();

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				bos.close();
				if (oos != null) {
					oos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public <T> T getObject(String key, Class<T> clazz) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// A missing key skips decoding and returns null. A corrupt stream or a class that can no
		// longer be found also ends in null, after the stack trace is printed.
		if (sp.contains(key)) {
			String obj = sp.getString(key, null);
			byte[] objBytes = Base64.decode(obj, Base64.DEFAULT);
			ByteArrayInputStream bis = new ByteArrayInputStream(objBytes);
			ObjectInputStream ois = null;
			try {
				ois = new ObjectInputStream(bis);
				Object object = ois.readObject();
				// The cast is unchecked, so a wrong clazz only fails where the caller uses the
				// result.
				return (T) object;
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				try {
					bis.close();
					if (ois != null){
						ois.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Only Integer, String, Boolean, Long and Float are mapped, with defaults 0, "", false, 0 and
	 * 0. Any other type gives null.
	 */
	private <T> T getValue(String key, Class<T> clazz, SharedPreferences sp){
		// Identity comparison works because each type has one Class object. A primitive class such
		// as int.class matches none of these branches and gets null.
		if (clazz == Integer.class) {
			return (T)(Integer)sp.getInt(key, 0);
		} else if (clazz == String.class) {
			return (T)sp.getString(key, "");
		} else if (clazz == Boolean.class) {
			return (T)(Boolean)sp.getBoolean(key, false);
		} else if (clazz == Long.class) {
			return (T)(Long)sp.getLong(key, 0);
		}else if (clazz == Float.class) {
			return (T)(Float)sp.getFloat(key, 0);
		}
		return null;
	}
	
}
