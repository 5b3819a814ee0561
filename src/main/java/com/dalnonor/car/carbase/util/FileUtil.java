/*
 * File helpers that report a file's size and write a byte array, optionally encrypted, into a
 * directory. The directory is created first if needed. IOExceptions are rethrown unchecked through
 * rethrow, so callers see them without a throws clause.
 */
package com.dalnonor.car.carbase.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.dalnonor.car.carbase.util.cipher.ByteCipher;

public class FileUtil {
	/**
	 * Lower-case extensions with a leading dot.
	 */
	public static final String[] imageExtensions = new String[] { ".jpg", ".gif", ".png", ".jpeg", ".bmp", ".ico", ".tif", ".tiff" };
	
	/**
	 * Returns -1 for a null or missing file; otherwise returns the bytes available from a fresh
	 * stream, which for a regular file is its size up to the int range.
	 */
	public static int getFileSize(File file){
		InputStream is = null;
		try {
			if(file != null && file.exists())
				is = new FileInputStream(file);
			else
				return -1;
			return is.available();
		} catch (IOException e) {
			// rethrow never returns; writing "throw" in front lets the compiler accept that the
			// method ends here.
			throw rethrow(e);
		} finally {
			if(is != null) {
				try {
					is.close();
				} catch (IOException e) {
					throw rethrow(e);
				}
			}
		}
	}
	
	/**
	 * Writes the encrypted bytes when a cipher is given and the raw bytes otherwise, appending
	 * when append is true. Returns 1 on success; any IOException propagates unchecked after its
	 * stack trace is printed.
	 */
	public static int writeBytesToFile(byte[] data, ByteCipher cipher, boolean append, String dirname, String filename){
		try {
			OutputStream os = null;
			try {
				ensureDirectory(dirname);
				// The target path is dirname and filename joined with the platform separator.
				os = new FileOutputStream(new File(dirname + File.separator + filename), append);
				if(cipher != null)
					os.write(cipher.encrypt(data));
				else
					os.write(data);
				os.flush();
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			} finally{
				// The stream is closed even when the write fails; an exception from close is also
				// rethrown unchecked by the outer catch.
				if(os != null)
					os.close();
			}
			return 1;
		} catch (IOException e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * mkdirs also creates missing parent directories; the File is returned whether or not it was
	 * created.
	 */
	public static File ensureDirectory(String filepath) {
		File dir = new File(filepath);
		if(!dir.exists())
			dir.mkdirs();
		return dir;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, and T is inferred as RuntimeException at call sites, so a
		// checked exception is thrown without being declared.
		throw (T) thrown;
	}
}
