package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Tiny, the picture compressor (not served by any registry). Compresses a picture
 * file to a JPEG in the cache directory on a worker thread and reports the new file on the main
 * thread. A file that does not decode as a picture is copied as it is. If even that fails the
 * callback gets isSuccess false, the error, and the source path.
 */
public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();
    /** Without isKeepSampling, pictures are halved until their longer side is at most this. */
    private static final int MAX_SIDE = 2560;

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String path) {
        return new Source(path);
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0-100. */
        public int quality = 80;
        /** Keep the picture's pixel size instead of scaling big pictures down. */
        public boolean isKeepSampling;
        /** Upper bound of the output file in bytes (0 = none); quality is lowered to meet it. */
        public float size;
    }

    public static final class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        public FileCompress asFile() {
            return new FileCompress(path);
        }
    }

    public static final class FileCompress {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompress(String path) {
            this.path = path;
        }

        public FileCompress withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(final FileCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String out = null;
                    Throwable error = null;
                    try {
                        out = compressFile(path, options);
                    } catch (Throwable t) {
                        error = t;
                    }
                    final boolean ok = out != null;
                    final String outfile = ok ? out : path;
                    final Throwable t = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(ok, outfile, t);
                            }
                        }
                    });
                }
            }, "tiny-compress").start();
        }
    }

    static String compressFile(String path, FileCompressOptions options) throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "tiny");
        dir.mkdirs();
        File outFile = new File(dir, "tiny_" + System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        if (!options.isKeepSampling) {
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = bounds.outWidth > 0 ? BitmapFactory.decodeFile(path, decode) : null;

        try (OutputStream out = new FileOutputStream(outFile)) {
            if (bitmap == null) {
                try (InputStream in = new FileInputStream(path)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                int quality = Math.max(0, Math.min(100, options.quality));
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                while (options.size > 0 && bytes.size() > options.size && quality > 10) {
                    quality -= 10;
                    bytes.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                }
                bytes.writeTo(out);
                bitmap.recycle();
            }
        }
        return outFile.getAbsolutePath();
    }
}
