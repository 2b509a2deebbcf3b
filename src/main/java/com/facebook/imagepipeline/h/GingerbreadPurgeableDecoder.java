/*
 * Decodes purgeable bitmaps by way of an ashmem MemoryFile. Both decode paths go to
 * decodeFileDescriptorAsPurgeable: the general path with the buffer's full size and no suffix, the
 * JPEG path with the given length and EOI when the data lacks it. That method copies the bytes
 * (and suffix) into a non-purgeable memory file and gets its file descriptor through a reflected
 * MemoryFile method cached in a static field. It decodes from that descriptor and then closes the
 * file.
 */
package com.facebook.imagepipeline.h;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.MemoryFile;

import com.facebook.common.internal.ByteStreams;
import com.facebook.common.internal.Closeables;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Throwables;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.webp.WebpSupportStatus;
import com.facebook.common.streams.LimitedInputStream;
import com.facebook.imagepipeline.memory.PooledByteBuffer;
import com.facebook.imagepipeline.memory.PooledByteBufferInputStream;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Copies the encoded bytes into an ashmem MemoryFile and decodes from its file descriptor.
 */
public class GingerbreadPurgeableDecoder extends DalvikPurgeableDecoder {

  /** Caches the reflected getFileDescriptor method of {@link MemoryFile} */
  private static Method sGetFileDescriptorMethod;

  /**
   * No suffix is added on this path; every byte of the buffer is copied.
   */
  @Override
  protected Bitmap decodeByteArrayAsPurgeable(
      CloseableReference<PooledByteBuffer> encodedBytesRef,
      BitmapFactory.Options options) {
    return decodeFileDescriptorAsPurgeable(encodedBytesRef,
        encodedBytesRef.get().size(), null,
        options);
  }

  @Override
  protected Bitmap decodeJPEGByteArrayAsPurgeable(
      CloseableReference<PooledByteBuffer> encodedBytesRef,
      int length,
      BitmapFactory.Options options) {
    // A suffix is used only when the first length bytes do not already end with the marker.
    byte[] suffix = !endsWithEOI(encodedBytesRef, length) ? EOI : null;
    // Example: 1000 bytes not ending in FF D9 produce a 1002-byte memory file.
    return decodeFileDescriptorAsPurgeable(encodedBytesRef, length, suffix, options);
  }

  /**
   * Creates a memory file (ashmem file) and draws buffer to it.
   *
   * If suffix is not null, it appends this suffix.
   *
   * @param encodedBytesRef  image reference
   * @param important        important length
   * @param suffix           optional suffix
   * @return memory file container
   */
  private static MemoryFile copyToMemoryFile(
      final CloseableReference<PooledByteBuffer> encodedBytesRef,
      int important,
      @Nullable byte[] suffix) throws IOException {
    // With no suffix the file is exactly important bytes long.
    final int suffixLength = suffix == null ? 0 : suffix.length;
    // The file is sized to the copied bytes plus the suffix. For example, 1000 + 2 = 1002 bytes.
    final MemoryFile mmf = new MemoryFile(null, important + suffixLength);
    // Purging is turned off so the contents stay in place until decoding finishes.
    mmf.allowPurging(false);

    PooledByteBufferInputStream pooledIs = null;
    LimitedInputStream is = null;
    OutputStream os = null;
    try {
      // LimitedInputStream stops after important bytes, so buffer bytes beyond that count are
      // never copied; for example a 1200-byte buffer with important 1000 yields 1000 copied bytes.
      pooledIs = new PooledByteBufferInputStream(encodedBytesRef.get());
      is = new LimitedInputStream(pooledIs, important);
      os = mmf.getOutputStream();
      ByteStreams.copy(is, os);

      if (suffix != null) {
        // The suffix is written at offset important, directly after the copied bytes.
        mmf.writeBytes(suffix, 0, important, suffix.length);
      }
    } finally {
      // The reference passed in is closed here on every path, together with the streams.
      CloseableReference.closeSafely(encodedBytesRef);
      Closeables.closeQuietly(pooledIs);
      Closeables.closeQuietly(is);
      // The output stream is closed with its IOException swallowed, so a close failure here does
      // not replace an earlier exception.
      Closeables.close(os, true);
    }

    return mmf;
  }

  /**
   * getFileDescriptor is not a public MemoryFile method, so it is found by reflection. The lookup
   * happens once and failures are rethrown unchecked.
   */
  private synchronized Method getFileDescriptorMethod() {
    // The lookup runs only while the field is still null; later calls return the cached Method.
    if (sGetFileDescriptorMethod == null) {
      try {
        sGetFileDescriptorMethod = MemoryFile.class.getDeclaredMethod("getFileDescriptor");
      } catch (Exception e) {
        throw Throwables.propagate(e);
      }
    }

    return sGetFileDescriptorMethod;
  }

  private FileDescriptor getMemoryFileDescriptor(MemoryFile memoryFile) {
    try {
      // Called through reflection
      return (FileDescriptor) getFileDescriptorMethod().invoke(memoryFile);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  /**
   * Copies, resolves the descriptor, then decodes; any step that throws still reaches the finally
   * block that closes the memory file.
   */
  protected Bitmap decodeFileDescriptorAsPurgeable(
      CloseableReference<PooledByteBuffer> encodedBytesRef,
      int length,
      byte[] suffix,
      BitmapFactory.Options options) {
    MemoryFile mmf = null;
    try {
      mmf = copyToMemoryFile(encodedBytesRef, length, suffix);

      final FileDescriptor fileDescriptor = getMemoryFileDescriptor(mmf);
      // The decoder comes from WebpSupportStatus; the null argument means no padding rectangle is
      // requested.
      Bitmap bitmap = WebpSupportStatus.sWebpBitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
      // A null bitmap becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(bitmap, "BitmapFactory returned null");
    } catch (IOException e) {
      // Checked IOException from the copy is rethrown unchecked, matching the unchecked signature
      // of the decode methods.
      throw Throwables.propagate(e);
    } finally {
      // The memory file is closed after decoding, whether it succeeded or threw.
      if (mmf != null) {
        mmf.close();
      }
    }
  }
}
