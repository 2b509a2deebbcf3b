/*
 * Decodes encoded images into bitmaps borrowed from a BitmapPool. getDecodeOptionsForStream first
 * reads only the bounds. decodeStaticImageFromStream then takes a pool bitmap of that byte size
 * and has BitmapFactory decode into it through inBitmap, with a temp buffer borrowed from a
 * synchronized pool shared by all threads. The JPEG entry point can cap the stream at a length and
 * close partial data with an end marker. Both entry points retry a failing decode once in
 * ARGB_8888, and the result is wrapped in a CloseableReference that hands the bitmap back to the
 * pool.
 */
package com.facebook.imagepipeline.h;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.Pools;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.streams.LimitedInputStream;
import com.facebook.common.streams.TailAppendingInputStream;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imagepipeline.platform.PlatformDecoder;
import com.facebook.imageutils.BitmapUtil;

import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Marked for API 21. Decodes into a bitmap taken from the pool through inBitmap, and shares a pool
 * of temp-storage buffers between decoding threads.
 */
@TargetApi(21)
@ThreadSafe
public class ArtDecoder implements PlatformDecoder {

  /**
   * JPEG end-of-image marker. It is appended to incomplete data so the decoder still sees a
   * terminated image.
   */
  private static final byte[] EOI = {(byte) 0xFF, (byte) 0xD9};

  private final BitmapPool mBitmapPool;
  /**
   * Synchronized, so concurrent decodes can acquire and release temp buffers; the constructor
   * pre-fills it.
   */
  final Pools.SynchronizedPool<ByteBuffer> mDecodeBuffers;

  public ArtDecoder(BitmapPool bitmapPool, int maxNumThreads,
      Pools.SynchronizedPool byteBufferPool) {
    mBitmapPool = bitmapPool;
    mDecodeBuffers = byteBufferPool;
    // One 16384-byte buffer per decoding thread is pooled up front, so decodes normally reuse a
    // buffer instead of allocating one.
    for (int i = 0; i < maxNumThreads; i++) {
      // With maxNumThreads 0, nothing is pre-filled and every decode allocates its own buffer.
      mDecodeBuffers.release(ByteBuffer.allocate(16 * 1024));
    }
  }

  @Override
  public CloseableReference<Bitmap> decodeFromEncodedImage(EncodedImage encodedImage, Bitmap.Config bitmapConfig) {
    final BitmapFactory.Options options = getDecodeOptionsForStream(encodedImage, bitmapConfig);
    // A decode that fails in any other config is retried once in ARGB_8888. The retry's own flag
    // is false, so it cannot loop.
    boolean retryOnFail = options.inPreferredConfig != Bitmap.Config.ARGB_8888;
    try {
      return decodeStaticImageFromStream(encodedImage.getInputStream(), options);
    } catch (RuntimeException re) {
      if (retryOnFail) {
        return decodeFromEncodedImage(encodedImage, Bitmap.Config.ARGB_8888);
      } else {
        throw re;
      }
    }
  }

  @Override
  public CloseableReference<Bitmap> decodeJPEGFromEncodedImage(EncodedImage encodedImage, Bitmap.Config bitmapConfig, int length) {
    // Completeness is judged at length, the same cut-off later used to cap the stream.
    final boolean isComplete = encodedImage.isCompleteAt(length);
    final BitmapFactory.Options options = getDecodeOptionsForStream(encodedImage, bitmapConfig);
    InputStream jpegDataStream = encodedImage.getInputStream();
    Preconditions.checkNotNull(jpegDataStream);
    // The stream is capped only when getSize() exceeds length. For example, getSize() 10000 with length 6000
    // yields 6000 bytes.
    if (encodedImage.getSize() > length) {
      jpegDataStream = new LimitedInputStream(jpegDataStream, length);
    }
    // When isComplete is false, the two marker bytes are appended after the possibly capped
    // stream.
    InputStream inputStream = isComplete
        ? jpegDataStream
        : new TailAppendingInputStream(jpegDataStream, EOI);

    boolean retryOnFail = options.inPreferredConfig != Bitmap.Config.ARGB_8888;
    try {
      return decodeStaticImageFromStream(inputStream, options);
    } catch (RuntimeException re) {
      if (retryOnFail) {
        // The retry goes through decodeFromEncodedImage, so it decodes the image's full stream
        // without the length cap or the appended marker.
        return decodeFromEncodedImage(encodedImage, Bitmap.Config.ARGB_8888);
      } else {
        throw re;
      }
    }
  }

  protected CloseableReference<Bitmap> decodeStaticImageFromStream(
      InputStream inputStream,
      BitmapFactory.Options options) {
    Preconditions.checkNotNull(inputStream);

    // The pool request comes from the bounds measured in getDecodeOptionsForStream(...). For
    // example, 100x50 in ARGB_8888 is 100*50*4 = 20000 bytes.
    int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(
        options.outWidth,
        options.outHeight,
        options.inPreferredConfig);

    final Bitmap bitmap = mBitmapPool.get(sizeInBytes);
    if (bitmap == null) {
      // Checked here because a null inBitmap would let BitmapFactory allocate a bitmap outside the
      // pool.
      throw new NullPointerException("BitmapPool.get returned null");
    }

    options.inBitmap = bitmap;

    final Bitmap decodedBitmap;
    // The pool is empty when more threads decode than buffers were pre-filled. In that case a new
    // buffer is allocated and offered to the pool afterwards.
    ByteBuffer byteBuffer = mDecodeBuffers.acquire();
    if (byteBuffer == null) {
      byteBuffer = ByteBuffer.allocate(16 * 1024);
    }
    try {
      // The buffer's backing array becomes BitmapFactory's scratch storage; no other decode holds
      // this buffer until it is released below.
      options.inTempStorage = byteBuffer.array();
      decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
    } catch (RuntimeException re) {
      // The pooled bitmap goes back to the pool before rethrowing, so a failed decode does not
      // hold it.
      mBitmapPool.release(bitmap);
      throw re;
    } finally {
      // Released on both success and failure, and a freshly allocated buffer is offered to the
      // pool as well.
      mDecodeBuffers.release(byteBuffer);
    }
    // If the decoder did not reuse inBitmap, the pooled bitmap is returned and the new one is
    // recycled before failing.
    if (bitmap != decodedBitmap) {
      mBitmapPool.release(bitmap);
      decodedBitmap.recycle();
      throw new IllegalStateException();
    }
    // Closing the reference returns the bitmap to mBitmapPool.
    return CloseableReference.of(decodedBitmap, mBitmapPool);
  }

  private static BitmapFactory.Options getDecodeOptionsForStream(
      EncodedImage encodedImage,
      Bitmap.Config bitmapConfig) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // Set before the bounds pass, so outWidth and outHeight are the sampled size. For example,
    // 4000x3000 with sample size 4 reads as 1000x750, and the pool bitmap is sized to match.
    options.inSampleSize = encodedImage.getSampleSize();

    options.inJustDecodeBounds = true;

    InputStream is = encodedImage.getInputStream();
    BitmapFactory.decodeStream(is, null, options);

    // BitmapFactory leaves -1 when it cannot read the header, so such input is rejected before any
    // bitmap is taken from the pool.
    if (options.outWidth == -1 || options.outHeight == -1) {
      throw new IllegalArgumentException();
    }
    // Cleared so the real decode produces pixels.
    options.inJustDecodeBounds = false;

    options.inDither = true;
    options.inPreferredConfig = bitmapConfig;
    // Reusing a bitmap through inBitmap requires a mutable bitmap.
    options.inMutable = true;
    return options;
  }
}
