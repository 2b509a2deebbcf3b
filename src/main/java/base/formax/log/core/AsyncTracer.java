/*
 * Writes log text to files away from the calling thread by using two buffers. Callers format each
 * entry and append it to the active buffer. A dedicated HandlerThread then swaps the buffers and
 * drains the spare one into the current log file. A flush happens when the active buffer reaches
 * the configured size, or once per flush interval, because each handled flush schedules the next
 * one. The writer is reopened whenever the config names a different file, so output moves to new
 * files over time.
 */
package base.formax.log.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import base.formax.log.config.TracerConfig;
import base.formax.utils.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class AsyncTracer extends AbstractTracer implements Handler.Callback {
    private static final int MSG_FLUSH = 1024;

    private TracerConfig config;
    private volatile LogBuffer bufferA;
    private volatile LogBuffer bufferB;
    private volatile boolean flushing = false;
    private volatile LogBuffer activeBuffer;
    private volatile LogBuffer spareBuffer;
    private FileWriter writer;
    private char[] charBuffer;
    private File file;

    private HandlerThread thread;
    private Handler handler;

    public AsyncTracer(TracerConfig config) {
        this(LEVEL_ALL, true, LogFormatter.DEFAULT, config);
    }

    public AsyncTracer(int levelMask, boolean enabled, LogFormatter formatter, TracerConfig config) {
        super(levelMask, enabled, formatter);
        setConfig(config);
        bufferA = new LogBuffer();
        bufferB = new LogBuffer();
        activeBuffer = bufferA;
        spareBuffer = bufferB;
        // This is the chunk size for LogBuffer.flushTo. It equals the threshold that triggers an
        // early flush, 4,096 chars by default.
        charBuffer = new char[config.getBufferSize()];
        // Old files are pruned once, here at construction, before the first file is opened.
        config.deleteExpired();
        openWriter();
        thread = new HandlerThread(config.getTag(), config.getThreadPriority());
        if (thread != null) {
            thread.start();
        }
        if (thread.isAlive()) {
            handler = new Handler(thread.getLooper(), this);
        }
        // Starts the periodic chain. handleMessage keeps it going, so without this first message
        // flushes would only come from full buffers.
        scheduleFlush();
    }

    public void requestFlush() {
        // Removing pending flush messages keeps a single chain going. Otherwise each early flush
        // would add another periodic timer.
        if (handler.hasMessages(MSG_FLUSH)) {
            handler.removeMessages(MSG_FLUSH);
        }
        handler.sendEmptyMessage(MSG_FLUSH);
    }

    @Override
    protected void appendEntry(int level, Thread thread, long time, String tag, String message, Throwable t) {
        String text = getFormatter().format(level, thread, time, tag, message, t);
        appendText(text);
    }

    @Override
    protected void appendText(String text) {
        activeBuffer.append(text);
        // The threshold counts characters, as summed by LogBuffer.
        if (activeBuffer.length() >= getConfig().getBufferSize()) {
            requestFlush();
        }
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_FLUSH:
                flushBuffer();
                scheduleFlush();
                break;
            default:
                break;
        }
        return true;
    }

    private void scheduleFlush() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_FLUSH, getConfig().getFlushInterval());
        }
    }

    private void flushBuffer() {
        // Only the handler thread may flush. The flag stops a nested flush from swapping buffers
        // in the middle of a write.
        if (Thread.currentThread() != thread || flushing) {
            return;
        }
        flushing = true;
        swapBuffers();
        try {
            // If openWriter returns null, flushTo returns at once. The finally block still clears
            // the spare buffer, so those entries are dropped.
            spareBuffer.flushTo(openWriter(), charBuffer);
        } catch (IOException e) {
        } finally {
            spareBuffer.clear();
        }
        flushing = false;
    }

    private Writer openWriter() {
        File expect = getConfig().createFile();
        // Renews the writer when the current file was deleted or became unwritable, even if its
        // name has not changed.
        boolean renew = (file != null && (!file.exists() || !file.canWrite()));
        if (renew || (expect != null && !expect.equals(file))) {
            file = expect;
            closeWriter();
            try {
                // Append mode keeps earlier entries when the same file is reopened.
                writer = new FileWriter(file, true);
            } catch (IOException e) {
                return null;
            }
        }
        return writer;
    }

    private void closeWriter() {
        try {
            if (writer != null) {
                writer.flush();
                writer.close();
            }
        } catch (Exception e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        }
    }

    private void swapBuffers() {
        // Locks on this so both references change together as one step.
        synchronized (this) {
            if (activeBuffer == bufferA) {
                activeBuffer = bufferB;
                spareBuffer = bufferA;
            } else {
                activeBuffer = bufferA;
                spareBuffer = bufferB;
            }
        }
    }

    public TracerConfig getConfig() {
        return config;
    }

    public void setConfig(TracerConfig config) {
        this.config = config;
    }
}
