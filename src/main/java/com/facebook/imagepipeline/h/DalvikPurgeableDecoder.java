/*
 * Decodes encoded images into purgeable bitmaps for older Android releases and hands each one back
 * as a counted, closeable reference. Both public entry points build the same BitmapFactory
 * options, take the image's pooled byte buffer and pass it to a subclass's abstract decode method.
 * The result then goes through pinBitmap, which pins the bitmap and charges it to the shared
 * unpooled-bitmap counter. Only JPEG decoding carries an explicit length, which subclasses use to
 * decide whether to append the end-of-image marker.
 */
package com.facebook.imagepipeline.h;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Throwables;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.common.TooManyBitmapsException;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.memory.BitmapCounter;
import com.facebook.imagepipeline.memory.BitmapCounterProvider;
import com.facebook.imagepipeline.memory.PooledByteBuffer;
import com.facebook.imagepipeline.nativecode.Bitmaps;
import com.facebook.imagepipeline.platform.PlatformDecoder;

/**
 * Abstract bitmat decoder.
 */
abstract class DalvikPurgeableDecoder implements PlatformDecoder {

  /**
   * JPEG end-of-image marker. Subclasses append it when the data does not already end with it.
   */
  protected final static byte[] EOI = new byte[]{(byte) 0xFF, (byte) 0xD9};

  /**
   * Counts the bitmaps this decoder has handed out; pinBitmap increases it and attaches its
   * releaser to every returned reference.
   */
  private final BitmapCounter mUnpooledBitmapsCounter;

  public DalvikPurgeableDecoder() {
    mUnpooledBitmapsCounter = BitmapCounterProvider.get();
  }

  @Override
  public CloseableReference<Bitmap> decodeFromEncodedImage(
      EncodedImage encodedImage,
      Bitmap.Config bitmapConfig) {
    final BitmapFactory.Options options = getBitmapFactoryOptions(encodedImage.getSampleSize(), bitmapConfig);
    final CloseableReference<PooledByteBuffer> ref = encodedImage.getByteBufferRef();
    // A missing buffer reference fails here, before any decoding work is started.
    Preconditions.checkNotNull(ref);

    // The encoded-bytes reference is closed whether decoding succeeds or throws.
    try {
      final Bitmap bitmap = decodeByteArrayAsPurgeable(ref, options);
      return pinBitmap(bitmap);
    } finally {
      CloseableReference.closeSafely(ref);
    }
  }

  /**
   * Same flow as the general decode, but the subclass reads only the first length bytes and may
   * add the EOI marker.
   */
  @Override
  public CloseableReference<Bitmap> decodeJPEGFromEncodedImage(
      EncodedImage encodedImage,
      Bitmap.Config bitmapConfig,
      int length) {
    final BitmapFactory.Options options = getBitmapFactoryOptions(encodedImage.getSampleSize(), bitmapConfig);
    final CloseableReference<PooledByteBuffer> ref = encodedImage.getByteBufferRef();
    Preconditions.checkNotNull(ref);

    try {
      final Bitmap bitmap = decodeJPEGByteArrayAsPurgeable(ref, length, options);
      return pinBitmap(bitmap);
    } finally {
      CloseableReference.closeSafely(ref);
    }
  }

  /**
   * A fresh options object is built on every call, so concurrent decodes never share mutable
   * options.
   */
  private static BitmapFactory.Options getBitmapFactoryOptions(
      int inSampleSize,
      Bitmap.Config bitmapConfig) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inDither = true;
    options.inPreferredConfig = bitmapConfig;
    // Purgeable, input-shareable options let the platform reclaim pixel memory on older releases.
    options.inPurgeable = true;
    options.inInputShareable = true;
    options.inSampleSize = inSampleSize;
    // The inMutable field exists only from Honeycomb on, so older platforms skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      options.inMutable = true;
    }
    return options;
  }

  /**
   * Implementations decode the whole buffer and must return a non-null bitmap; the shown
   * subclasses throw instead of returning null.
   */
  abstract Bitmap decodeByteArrayAsPurgeable(
      CloseableReference<PooledByteBuffer> encodedBytesRef,
      BitmapFactory.Options options);

  /**
   * Implementations decode the first length bytes, appending EOI when endsWithEOI reports it
   * missing.
   */
  abstract Bitmap decodeJPEGByteArrayAsPurgeable(
      CloseableReference<PooledByteBuffer> encodedBytesRef,
      int length,
      BitmapFactory.Options options);

  /**
   * Checks if JPEG image input stream contains EOI at (length-2, length-1) position.
   *
   * @param imageRef  byte buffer with the input JPEG data
   * @param length    important length
   */
  protected static boolean endsWithEOI(
      CloseableReference<PooledByteBuffer> imageRef,
      int length) {
    PooledByteBuffer buffer = imageRef.get();
    // At least two bytes are required. For example, length 5 checks the bytes at positions 3 and
    // 4.
    return length >= 2 &&
        buffer.read(length - 2) == (byte) 0xFF &&
        buffer.read(length - 1) == (byte) 0xD9;
  }

  /**
   * Pins the bitmap first and counts it second, so a bitmap is charged to the counter only after
   * pinning has succeeded.
   */
  public CloseableReference<Bitmap> pinBitmap(Bitmap bitmap) {
    // Both failure paths recycle the bitmap before throwing, so the caller never receives a bitmap
    // it must free.
    try {
      Bitmaps.pinBitmap(bitmap);
    } catch (Exception e) {
      bitmap.recycle();
      throw Throwables.propagate(e);
    }

    // increase returns false when the counter refuses the bitmap, which is reported as
    // TooManyBitmapsException.
    if (!mUnpooledBitmapsCounter.increase(bitmap)) {
      bitmap.recycle();
      throw new TooManyBitmapsException();
    }

    return CloseableReference.of(bitmap, mUnpooledBitmapsCounter.getReleaser());
  }
}
