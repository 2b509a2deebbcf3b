/*
 * Collects log strings in a lock-free queue with a running character count, so many threads can
 * append while the count drives flush decisions. flushTo copies the queued text through a fixed
 * char array into a writer, and clear empties both the queue and the count.
 */
package base.formax.log.core;

import base.formax.utils.Logger;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class LogBuffer implements Iterable<String> {
	private ConcurrentLinkedQueue<String> queue = null;
	private AtomicInteger totalLength = null;

	public LogBuffer() {
		queue = new ConcurrentLinkedQueue<String>();
		totalLength = new AtomicInteger(0);
	}

	public int append(String str) {
		int length = str.length();
		queue.add(str);
		// Returns the new total; for example, appending "abc" to a buffer that holds 5 chars
		// returns 8.
		int totalLen = totalLength.addAndGet(length);
		return totalLen;
	}

	// Copies the queued strings through the char buffer and writes each full chunk.
	public void flushTo(Writer writer, char[] buffer) throws IOException {
		if (writer == null || buffer == null || buffer.length == 0 || totalLength.get() == 0) return;
		int bufferSize = buffer.length;
		try{
			int buffSize = bufferSize, offset = 0;
			for(Iterator<String> itr = iterator(); itr.hasNext();) {
				String str = itr.next();
				int totalSize = str.length(), writeSize = 0, charOffset = 0;
				// Trace with a 4-char array and the strings "abc" and "defgh": "abc" fills 3
				// slots, then "d" completes "abcd", which is written. "efgh" then fills and writes
				// a second full chunk, leaving offset at 0, so there is no tail write.
				while (totalSize > 0) {
					writeSize = (buffSize > totalSize ? totalSize : buffSize);
					str.getChars(charOffset, charOffset + writeSize, buffer, offset);
					buffSize -= writeSize;
					offset += writeSize;
					totalSize -= writeSize;
					charOffset += writeSize;
					if (buffSize == 0) {
						writer.write(buffer, 0, bufferSize);
						buffSize = bufferSize;
						offset = 0;
					}
				}
			}
			// Writes the partly filled last chunk.
			if (offset > 0) {
				writer.write(buffer, 0, offset);
			}
				writer.flush();
		}catch  (Exception e){
			Logger.error("Exception", "printStackTrace()--->", e);
		}
	}

	public int length() {
		return totalLength.get();
	}

	/**
	 * Setting the count back to zero makes the next flush threshold start fresh.
	 */
	public void clear() {
		queue.clear();
		totalLength.set(0);
	}

	public Iterator<String> iterator() {
		return queue.iterator();
	}
}
