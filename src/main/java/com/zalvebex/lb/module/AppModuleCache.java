/*
 * Keeps downloaded ads, their videos and shared resource images in one app cache folder, and looks
 * them up by media id. Ads are stored as Java-serialized objects encrypted with a fixed key and
 * IV. Files are named from three parts: an id or prefix, a millisecond timestamp and a type
 * suffix. Listing and cleanup methods parse these names back, so getFileName and the parsing code
 * must agree on that layout. init must run before the path helpers, because they all read the
 * static cacheDir it sets. A SHA-1 of the last resource URL is kept in private shared preferences
 * to tell when resources must be fetched again.
 */
package com.zalvebex.lb.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zalvebex.lb.BuildConfig;
import com.zalvebex.lb.util.AppEncryption;
import com.zalvebex.lb.util.AppExceptionHandler;
import com.zalvebex.lb.util.AppLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("NewApi") public class AppModuleCache {
	
	/**
	 * Root of every cache path; null until init runs, and init replaces it with the resource
	 * subfolder it creates.
	 */
	private static File cacheDir = null;

	private static final String reservedStringH = "";

	private static final String reservedStringJ = "";
	
	private static final String reservedStringL = "";
	
	private static final String reservedStringC = "";
	
	private static final String reservedStringM = "";

	/**
	 * Type suffixes form the third name part and tell ad records from video files in getFileName
	 * and the name filters.
	 */
	public static final String FILE_TYPE_AD = "";

	public static final String FILE_TYPE_VIDEO = "";
	
	/**
	 * Mutable names of the resource images and archive, which isResourceAvailable and callers of
	 * unpackZip read.
	 */
	public static String CLOSE_IMAGE = "";

	public static String LOAD_IMAGE = "";
	
	public static String ZIP_NAME = "";
	
	/**
	 * Parsed cache entry used to sort file names by the timestamp embedded in them.
	 */
	public static class FileExtInfo {
		public String filename;
		/**
		 * Boxed so timestampComparator can call Long.compareTo directly.
		 */
		public Long timestamp;
		public String filetype;
		
		public FileExtInfo(String fname, long ts, String ftyp) {
			filename = fname;
			timestamp = ts;
			filetype = ftyp;
		}
	}

	/**
	 * mkdir is not recursive, so the parent of folder must already exist. On API 9 and later the
	 * new folder is made executable for all users, since ownerOnly is false.
	 */
	public static void createCacheFolders(File folder) {
    	if(!folder.exists()) {
    		folder.mkdir();
    		if(Build.VERSION.SDK_INT >= 9) {
    			if (folder.exists())
    			folder.setExecutable(true,false);
            }
    	}
    	if(folder.exists()){
    		// A second, derived folder path is created with mkdirs, which also makes any missing
    		// parents.
    		File resourceFolder = new File(new StringBuilder().insert(0, folder.getAbsolutePath()).append("").toString());
    		if(!resourceFolder.exists()) {
    			resourceFolder.mkdirs();
    		}
    	}
    }

    /**
     * Expects a three-part name with the timestamp in the middle; any other shape, or a middle
     * part that is not a number, logs an error and returns 0.
     */
    public static long getTimeStampFromAdFilename(String fname) {
    	long timeStamp = 0;
    	String []parts = fname.split("");
    	if (parts != null && parts.length == 3) {
    		try {
    			timeStamp = Long.parseLong(parts[1]);
    		} catch (Exception e) {
    			AppLog.e("", new StringBuilder().insert(0, AppExceptionHandler.decodeString("")).append(e).toString());
    		}
    	} else {
    		AppLog.e("", BuildConfig.decodeString(""));
    	}
    	return timeStamp;
    }

	public static void init(Context context) {
			
		// External cache is preferred, but internal cache is used when external storage is missing
		// or the checked permission is not granted.
		cacheDir = context.getExternalCacheDir();
		if (cacheDir == null || context.checkCallingOrSelfPermission(BuildConfig.decodeString("")) != PackageManager.PERMISSION_GRANTED) {
			cacheDir = context.getCacheDir();
		}
		File resourceFolder = new File(new StringBuilder().insert(0, cacheDir).append("").toString());
			
		createCacheFolders(resourceFolder);
		
		// From here on getCacheRoot and every lookup use the subfolder, not the base cache
		// directory.
		cacheDir = resourceFolder;
	}
	
	/**
	 * True only when init has run and both resource image files are present; the folders are
	 * recreated first in case they were removed.
	 */
	public static boolean isResourceAvailable(){
		boolean result = false;
			if(cacheDir != null){
				createCacheFolders(cacheDir);
				File closeImageFile = new File(new StringBuilder().insert(0, cacheDir.getAbsolutePath()).append("").append(BuildConfig.decodeString("")).append(CLOSE_IMAGE).toString());
				File loadImageFile = new File(new StringBuilder().insert(0, cacheDir.getAbsolutePath()).append("").append(AppExceptionHandler.decodeString("")).append(LOAD_IMAGE).toString());
				if(closeImageFile.exists() && loadImageFile.exists()){
					result = true;
				}
			}		
		return result;
	}
	
	/**
	 * Ad records carry the ad's own timestamp, while video files carry an expiry time, which
	 * deleteInvalidVideos later compares with the clock. If fileType matches neither suffix,
	 * expFname stays empty.
	 */
	public static File getFileName(String prefix, AppAd ad, String fileType) {
		StringBuffer expFname = new StringBuffer();
        long expTimeStamp = 0;
        if (FILE_TYPE_AD.equals(fileType)) {
            expTimeStamp = ad.getTimeStamp();
            expFname.append(prefix).append("")
            		.append(expTimeStamp).append("")
            		.append(fileType);
        } else if (FILE_TYPE_VIDEO.equals(fileType)) {
            // Media expiry is in seconds; for example an expiry of 3600 gives now plus 3,600,000
            // ms.
            expTimeStamp = System.currentTimeMillis() + (ad.getMediaExpiry() * 1000L);
            expFname.append(ad.getMediaId()).append("")
            		.append(expTimeStamp).append("")
            		.append(fileType);
        }
        String dirPath = getCacheRoot();
        return new File(dirPath, expFname.toString());
	}

	
	/**
	 * Has a side effect: a video found by scanning is recorded in the ad as its local path, so
	 * later calls take the first branch.
	 */
	public static boolean isVideoDownloaded(AppAd ad) {
		
		if (ad.getMediaLocalPath() != null) {
			File vf = new File(ad.getMediaLocalPath());
			// A known path counts only if the file exists and its name starts with the media id
			// based prefix; a missing file returns false without scanning the folder.
			if (vf.exists() && vf.getName().indexOf(new StringBuilder().insert(0, "").append(ad.getMediaId()).toString()) == 0) {
				return true;
			}
		} else {
			String cacheRoot = getCacheRoot();
			File cacheRootDir = new File(cacheRoot);

			String[] vidFileLists = cacheRootDir.list(
					new FilenameFilter() {
						public boolean accept(File dir, String fname) {
							final String []parts = fname.split("");
							if (parts != null && parts.length == 3 && parts[2].equals("")) {
								if ((parts[0] != null && parts[0].equals(ad.getMediaId()))) {
									return true;
								}
							}
							return false;
						}});
			if (vidFileLists != null && vidFileLists.length > 0) {
				// When several files match, the first one listed is used; File.list gives no
				// ordering guarantee.
				ad.setMediaLocalPath(new StringBuilder().insert(0, cacheRoot).append(File.separatorChar).append(vidFileLists[0]).toString());
				return true;
			}
		}
		return false;
	}
    
    /**
     * Long.parseLong throws NumberFormatException for null as well as for malformed text, so both
     * yield dval.
     */
    public static long parseWithDefault(String str, long dval) {
    	long res;
    	try {
    		res = Long.parseLong(str);
    	} catch (NumberFormatException e) {
    		res = dval;
    	}
    	return res;
    }

    /**
     * Throws NullPointerException if init has not run yet.
     */
    public static String getCacheRoot() {
		return cacheDir.getAbsolutePath();
	}
    
    /**
     * Builds the path only; nothing is created on disk.
     */
    public static String getResourceFolder() {
		return new StringBuilder().insert(0, cacheDir.getAbsolutePath()).append("").toString();
	}
	
	
    /**
     * Returns the cached ad for mid with the earliest name timestamp that is still valid, deleting
     * every invalid candidate it checks before that one. Returns null when init has not run, the
     * folder is empty or nothing matches.
     */
    public static AppAd getAvailableAdFromCache(String mid) {
        if (cacheDir != null) {
        	String cacheRoot = getCacheRoot();
            long curTimeStamp = System.currentTimeMillis();
            File cacheRootDir = new File(cacheRoot);

            String[] fileNames = cacheRootDir.list();
            if (fileNames == null || fileNames.length == 0) {
                return null;
            }

            
            List<FileExtInfo> adFiles = new ArrayList<FileExtInfo>();
            for (String fname : fileNames) {
            	final String []parts = fname.split("");
            	if (parts != null && parts.length == 3 && parts[2].equals("")) {
            		if (parts[0].equals(mid)) {
            			// A malformed timestamp parses to 0, which sorts that file first.
            			adFiles.add(new FileExtInfo(fname, parseWithDefault(parts[1], 0), ""));
            		}
            	}
            }
            if (adFiles.size() == 0) {
            	return null;
            }
            Collections.sort(adFiles, timestampComparator);
            AppAd ad = null;
			for (FileExtInfo fi : adFiles) {
				File file = new File(cacheRootDir, fi.filename);
				if (!file.isFile()) {
					continue;
				}
                if (isCacheFile(file)) {
                	// age of the cached ad file in seconds
                	long diff = (curTimeStamp - file.lastModified()) / 1000;
                	ad = readAdFromFile(file);
                	// Unreadable or undecryptable records are deleted so the next lookup skips
                	// them.
                	if (ad == null) {
                		file.delete();
                	} else if (diff > ad.getCacheExpiry()) {
                		ad = null;
                		file.delete();
                	} else if (ad.isVideo() && !isVideoDownloaded(ad)) {
                		ad = null;
                		file.delete();
                	} else {
                		// The name timestamp overrides the one stored inside the record, keeping
                		// the ad consistent with its file name.
                		ad.setTimeStamp(fi.timestamp);
                		ad.setCache(0);
                		return ad;
                	}
                }
            } 
        }
        return null;
    }

    /**
     * Sorts ascending, oldest timestamp first; both lookup and cleanup rely on that order.
     */
    static final Comparator<FileExtInfo> timestampComparator = new Comparator<FileExtInfo>() {
		@Override
		public int compare(FileExtInfo arg0, FileExtInfo arg1) {
			return arg0.timestamp.compareTo(arg1.timestamp);
		}};
	
    /**
     * Deletes video files whose expiry time has passed, then keeps at most MAX_VIDEOS of the rest,
     * removing those that expire soonest.
     */
    public static void deleteInvalidVideos() {
    	if(cacheDir != null) {
    		String cacheRoot = getCacheRoot();
    		File cacheRootDir = new File(cacheRoot);

    		String[] fileNames = cacheRootDir.list();
    		if (fileNames == null || fileNames.length == 0) {
    			return;
    		}
    		final int MAX_VIDEOS = 10;
    		final List<FileExtInfo> vidFiles = new ArrayList<FileExtInfo>();
    		final List<String> vfToRem = new ArrayList<String>();
    		for (String fname : fileNames) {
    			final String []parts = fname.split("");
    			if (parts != null && parts.length == 3 && parts[2].equals("")) {
    				Long ts = parseWithDefault(parts[1], 0);
    				if (ts < System.currentTimeMillis()) {
    					vfToRem.add(fname);
    				} else {
    					vidFiles.add(new FileExtInfo(fname, ts, ""));
    				}
    			}
    		}
    		Collections.sort(vidFiles, timestampComparator);
    		// With 13 live videos the loop runs for i = 0 to 2 and removes the three that expire
    		// first; with 10 or fewer the bound is zero or negative and nothing is removed.
    		for (int i = 0; i < vidFiles.size() - MAX_VIDEOS; ++i) {
    			vfToRem.add(vidFiles.get(i).filename);
    		}
    		for (String name : vfToRem) {
    			File file = new File(cacheRootDir, name);
    			if (file.exists()) {
	    			AppLog.d("", new StringBuilder().insert(0, AppExceptionHandler.decodeString("")).append(file.getName()).append(BuildConfig.decodeString("")).toString());
	    			file.delete();
    			}
    		}
    	}
    }

    /**
     * Stores the SHA-1 of the URL bytes, using the platform default charset; commit writes
     * synchronously. URLs that are null or match the guard literal leave preferences unchanged.
     */
    public static void updateResourceHash(Context context, String resourceUrl) {
		if (resourceUrl != null && !("".equals(resourceUrl))) {
			SharedPreferences pref = context.getSharedPreferences(AppExceptionHandler.decodeString(""), Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(BuildConfig.decodeString(""), AppEncryption.sha1(resourceUrl.getBytes()));
			editor.commit();
		}
	}
	
	public static String getResourceUrlHash(Context context) {
		SharedPreferences pref = context.getSharedPreferences(AppExceptionHandler.decodeString(""), Context.MODE_PRIVATE);
		return pref.getString(BuildConfig.decodeString(""), "");
	}

	/**
	 * True when the URL's hash differs from the stored one, which includes the case where no hash
	 * has been stored yet.
	 */
	public static boolean isResourceUrlUpdated(Context context, String url) {
		if (url != null && !("".equals(url))) {
			String currentResUrlHash = AppEncryption.sha1(url.getBytes());
			String prevResUrlHash = getResourceUrlHash(context);
			return !currentResUrlHash.equals(prevResUrlHash);
		}
		return false;
	}
    
    /**
     * The IV is fitted to 16 bytes: a 10-byte iv fills the first 10 bytes and leaves six zeros,
     * while a 20-byte iv is cut to its first 16. Any failure is logged and returns null instead of
     * throwing.
     */
    public static byte[] decryptData(byte[] data, byte[] key, byte[] iv) {
    	Cipher cipher;
        try {
        	cipher = Cipher.getInstance(AppExceptionHandler.decodeString(""));
        	SecretKeySpec skeySpec = new SecretKeySpec(key, BuildConfig.decodeString(""));
        	byte[] IV = new byte[16];
        	System.arraycopy(iv, 0, IV, 0, iv.length <= 16 ? iv.length : 16);
        	cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(IV));
        	return cipher.doFinal(data);
        } catch (Exception e1) {
        	AppLog.e("", new StringBuilder().insert(0, AppExceptionHandler.decodeString("")).append(e1).toString());        	
        }
        return null;
    }

    /**
     * Uses the same class-level key and IV as encryptDataWithKey, so files written by saveAdToFile
     * can be read back by readAdFromFile.
     */
    public static byte[] decryptDataWithKey(byte[] encryptedData) {
    	return decryptData(encryptedData, reservedStringC.getBytes(), reservedStringM.getBytes());
    }
    
    @SuppressLint("TrulyRandom")
	public static byte[] encryptData(byte[] data, byte[] key, byte[] iv) {
    	Cipher cipher;
		try {
				cipher = Cipher.getInstance(BuildConfig.decodeString(""));
	    		SecretKeySpec skeySpec = new SecretKeySpec(key, AppExceptionHandler.decodeString(""));
	        	byte[] IV = new byte[16];
	        	System.arraycopy(iv, 0, IV, 0, iv.length <= 16 ? iv.length : 16);
    			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(IV));
    			return cipher.doFinal(data);
		} catch (Exception e) {
			AppLog.e("", new StringBuilder().insert(0, BuildConfig.decodeString("")).append(e).toString());
		}
    	return null;
    }

    public static byte[] encryptDataWithKey(byte[] clearData) {
    	return encryptData(clearData, reservedStringC.getBytes(), reservedStringM.getBytes());
    }

    /**
     * Reads the whole file, decrypts it and deserializes it; every failure returns null.
     * Deserialization errors also delete the file so it is not retried.
     */
    static AppAd readAdFromFile(File file) {
        Object obj = null;
        // File length is cast to int, so the whole file is held in memory at once.
        byte[] data = new byte[(int) file.length()];
        DataInputStream dis = null;
		try {
			dis = new DataInputStream(
					new FileInputStream(file));
		} catch (FileNotFoundException fileNotFoundException) {
			AppLog.e("", new StringBuilder().insert(0, BuildConfig.decodeString("")).append(fileNotFoundException).toString());
			return null;
		}
		try {
			dis.readFully(data);
			dis.close();
		} catch (IOException e) {
			AppLog.e("", new StringBuilder().insert(0, AppExceptionHandler.decodeString("")).append(e).toString());
			return null;
		}
    	try {
			data = decryptDataWithKey(data);
		} catch (Exception e2) {
			AppLog.e("", new StringBuilder().insert(0, BuildConfig.decodeString("")).append(e2).toString());
			deleteFilesByTimeStampOfAdFile(file);
			return null;
		}
		// decryptDataWithKey reports failure with null rather than an exception, so this check is
		// the usual failure path.
		if (data == null) {
			AppLog.e("", AppExceptionHandler.decodeString(""));
			return null;
		}
        ByteArrayInputStream inByteStream = new ByteArrayInputStream(data);
        ObjectInputStream objInputStream = null;
        try {
			objInputStream = new ObjectInputStream(inByteStream);
			obj = objInputStream.readObject();
		} catch (ClassNotFoundException classNotFoundException) {
			AppLog.e("", AppExceptionHandler.decodeString("") + classNotFoundException);
			deleteFilesByTimeStampOfAdFile(file);
		} catch (IOException iOException) {
			AppLog.e("", AppExceptionHandler.decodeString("") + iOException);
			deleteFilesByTimeStampOfAdFile(file);
		} finally {
			try {
				if (objInputStream != null) {
					objInputStream.close();
				}
			} catch (IOException ioe) {
				AppLog.e("", new StringBuilder().insert(0, BuildConfig.decodeString("")).append(ioe).toString());
			}
		}
        return (AppAd)obj;
    }

    /**
     * Serializes, encrypts, then writes, in the reverse order of readAdFromFile. A failed write
     * deletes the partly written file so no corrupt record is left.
     */
    static boolean saveAdToFile(File fileName, AppAd ad) {
    	byte[] adBytes;
    	byte[] encAdBytes;
    	FileOutputStream fos;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
        	ObjectOutputStream oos = new ObjectOutputStream(bos);
        	oos.writeObject(ad);
        	oos.close();
        	adBytes = bos.toByteArray();
		} catch (Exception e1) {
			AppLog.e("", new StringBuilder().insert(0, AppExceptionHandler.decodeString("")).append(e1).toString());
			return false;
		}
    	try {
    		encAdBytes = encryptDataWithKey(adBytes);
		} catch (Exception e2) {
			AppLog.e("", new StringBuilder().insert(0, BuildConfig.decodeString("")).append(e2).toString());
			return false;
		}
    	if (encAdBytes == null) {
    		AppLog.e("", AppExceptionHandler.decodeString(""));
    		return false;
    	}
        try {
			fos = new FileOutputStream(fileName);
			fos.write(encAdBytes);
			fos.close();
		} catch (Exception e3) {
			AppLog.e("", new StringBuilder().insert(0, BuildConfig.decodeString("")).append(e3).toString());
			deleteFilesByTimeStampOfAdFile(fileName);
			return false;
		}
		return true;
    }

    /**
     * Unencrypted variant that writes the plain serialized object and reports any failure only as
     * false.
     */
    boolean writeAdToFile(File fileName, AppAd ad) {
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(ad);
            oos.close();
        } catch (Exception e) {
        	return false;
        }
        return true;
    }

    /**
     * Reads the plain serialized form that writeAdToFile produces; every error is swallowed and
     * gives null.
     */
    AppAd readAd(File fileName) {
		ObjectInputStream ois = null;
        AppAd ad = null;
        try {
            FileInputStream fis = new FileInputStream(fileName);
            ois = new ObjectInputStream(fis);
            ad = (AppAd) ois.readObject();
            return ad;
		} catch (StreamCorruptedException streamCorruptedException) {
		} catch (FileNotFoundException fileNotFoundException) {
		} catch (OptionalDataException optionalDataException) {
		} catch (IOException iOException) {
		} catch (ClassNotFoundException classNotFoundException) {
		} finally {
			try {
				if (ois != null) {
					ois.close();
				}
			} catch (IOException iOException) {}
		}
		return null;
	}

    /**
     * Deletes each direct entry of the cache root and returns true whatever the individual deletes
     * report.
     */
    public boolean deleteAllCacheFiles() {
        String cacheRoot = getCacheRoot();
        File cacheRootDir = new File(cacheRoot);
        File file[];
        int j = (file = cacheRootDir.listFiles()).length;
        for (int i = 0; i < j; i++) {
        	file[i].delete();
        }
        return true;
    }

    /**
     * Derives the companion video name from the ad file's id and timestamp and deletes both files
     * in the same folder. Returns false if the name does not have three parts.
     */
    public boolean deleteFilesByAdFile(File adFile) {
        String []parts = adFile.getName().split("");
        if (parts == null || parts.length != 3) {
        	return false;
        }
        String mediaId = parts[0];
        String timeStamp = parts[1];
        String vidFileName = new StringBuffer(mediaId).append("").append(timeStamp).append("").toString();
		File vidFile = new File(adFile.getParentFile(), new StringBuilder().insert(0, vidFileName).append("").toString());
		if (adFile.exists()) {
			adFile.delete();
		}
		if (vidFile.exists()) {
			vidFile.delete();
		}
        return true;
    }

    /**
     * Deletes only the given file; the result is File.delete's success flag.
     */
    public static boolean deleteFilesByTimeStampOfAdFile(File adFile) {
        return adFile.delete();
    }

    static boolean isCacheFile(File f) {
        return f.getName().endsWith("");
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before comparing. Adding a trailing
     * separator to the prefix stops /data/cache2 from counting as inside /data/cache.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }
	
	/**
	 * Extracts the archive path + separator + zipname into path. Returns false on any exception,
	 * leaving entries extracted so far in place.
	 */
	public static boolean unpackZip(String path, String zipname)
    {       
         FileInputStream is;
         ZipInputStream zis;
         AppLog.d("", new StringBuilder().insert(0, AppExceptionHandler.decodeString("")).append(path).append(BuildConfig.decodeString("")).append(zipname).toString());
         try 
         {
               is = new FileInputStream(new StringBuilder().insert(0, path).append(AppExceptionHandler.decodeString("")).append(zipname).toString());
               zis = new ZipInputStream(new BufferedInputStream(is));          
               ZipEntry ze;
               byte[] buffer = new byte[1024];
               while ((ze = zis.getNextEntry()) != null) 
               {
                   String filename = ze.getName();
                   File baseDir = new File(path);
                   if (ze.isDirectory()) {
                      File fmd = new File(new StringBuilder().insert(0, path).append(BuildConfig.decodeString("")).append(filename).toString());
                      // Entries whose resolved path would fall outside the base folder are skipped
                      // instead of written.
                      if (!isInsideFolder(baseDir, fmd)) {
                          zis.closeEntry();
                          continue;
                      }
                      fmd.mkdirs();
                      continue;
                   }
                   File outFile = new File(new StringBuilder().insert(0, path).append(AppExceptionHandler.decodeString("")).append(filename).toString());
                   if (!isInsideFolder(baseDir, outFile)) {
                       zis.closeEntry();
                       continue;
                   }
		           FileOutputStream fout = new FileOutputStream(outFile);             

                   int count;
                   // Copies in 1024-byte chunks until the current entry ends, because
                   // ZipInputStream.read returns -1 at each entry boundary.
                   while ((count = zis.read(buffer)) != -1) 
                   {
                        fout.write(buffer, 0, count);
                   }             

                   fout.close(); 
                   zis.closeEntry();
               }
               zis.close();
           }
           catch(IOException e)
           {
        	   AppLog.printStackTrace("", e);
               return false;
           }
           catch(Exception e2)
           {
           		AppLog.printStackTrace("", e2);
           		return false;
           }
          return true;
          }
}
