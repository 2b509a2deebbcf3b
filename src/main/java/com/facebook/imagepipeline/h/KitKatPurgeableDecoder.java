/*
 * Decodes purgeable bitmaps from a byte array borrowed from a FlexByteArrayPool. Each decode
 * copies the pooled buffer's bytes into the borrowed array, writes EOI after the JPEG data when
 * needed, decodes with BitmapFactory and returns the array to the pool in a finally block.
 */
package com.facebook.imagepipeline.h;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.memory.FlexByteArrayPool;
import com.facebook.imagepipeline.memory.PooledByteBuffer;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Copies the encoded bytes into a pooled byte array and decodes from that array.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
@ThreadSafe
public class KitKatPurgeableDecoder extends DalvikPurgeableDecoder {

  /**
   * Supplies a scratch array for every decode; each one is released back when that decode ends.
   */
  private final FlexByteArrayPool mFlexByteArrayPool;

  public KitKatPurgeableDecoder(FlexByteArrayPool pool) {
    mFlexByteArrayPool = pool;
  }

  @Override
  protected Bitmap decodeByteArrayAsPurgeable(
      CloseableReference<PooledByteBuffer> encodedBytesRef,
      BitmapFactory.Options options) {
    final PooledByteBuffer buffer = encodedBytesRef.get();
    final int length = buffer.size();
    // Decoding reads only length bytes, so any extra capacity in the pooled array is ignored.
    final CloseableReference<byte []> outputRef = mFlexByteArrayPool.get(length);
    try {
      final byte[] encodedBytes = outputRef.get();
      // Copies the whole buffer into the start of the array.
      buffer.read(0 /* offset */, encodedBytes, 0 /* offset */, length);

      final Bitmap bitmap = BitmapFactory.decodeByteArray(
          encodedBytes,
          0 /* offset */,
          length,
          options);
      return Preconditions.checkNotNull(bitmap, "BitmapFactory returned null");
    } finally {
      // The scratch array is released even when decoding throws or yields null.
      CloseableReference.closeSafely(outputRef);
    }
  }

  @Override
  protected Bitmap decodeJPEGByteArrayAsPurgeable(
      CloseableReference<PooledByteBuffer> encodedBytesRef,
      int length,
      BitmapFactory.Options options) {
    // The suffix serves only as a flag here; putEOI writes the marker bytes directly.
    byte[] suffix = !endsWithEOI(encodedBytesRef, length) ? EOI : null;
    final PooledByteBuffer buffer = encodedBytesRef.get();
    // length must not exceed the buffer's size, or the check fails before anything is copied.
    Preconditions.checkArgument(length <= buffer.size());

    // Two extra bytes are reserved so the marker fits. For example, length 500 needs a 502-byte
    // array.
    final CloseableReference<byte []> outputRef = mFlexByteArrayPool.get(length + 2);
    try {
      final byte[] encodedBytes = outputRef.get();
      buffer.read(0 /* offset */, encodedBytes, 0 /* offset */, length);
      if (suffix != null) {
        putEOI(encodedBytes, length);
        // The decoded length now includes the two appended marker bytes.
        length += 2;
      }

      final Bitmap bitmap = BitmapFactory.decodeByteArray(
          encodedBytes, 0 /* offset */, length, options);
      return Preconditions.checkNotNull(bitmap, "BitmapFactory returned null");
    } finally {
      CloseableReference.closeSafely(outputRef);
    }
  }

  /**
   * Writes EOI to byte array at specified length
   */
  private static void putEOI(
      byte[] buffer,
      int length) {
    // Requires length + 1 to be a valid index; the length + 2 allocation above guarantees it.
    buffer[length] = (byte) 0xFF;
    buffer[length + 1] = (byte) 0xD9;
  }
}
