/*
 * Turns liveness detection outcomes into event objects and posts them on the default EventBus. On
 * success it reads the final result file from the directory LivenessActivity names, re-encodes the
 * captured action image as PNG through a temporary file, and stores both in a LiveNessEntity as
 * Base64 strings. On error it posts the same entity type with empty data. The two result methods
 * register this object around their post, while the report and success methods post directly.
 */
package com.sensetime.stlivenesslibrary.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.sensetime.stlivenesslibrary.ui.LivenessActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ClassName:LiveNessResultCallBack
 * Description:活体检测结果回调
 *
 */
public class LiveNessResultCallBack {

    /**
     * 组装检测结果并通过EventBus发送
     * @param resultCode 活体返回码
     * @param resultMsg 活体提示信息
     * @param imageData 收集的随机动作图片
     */
    public void onJsCallBackWhenSuccess(int resultCode, String resultMsg, byte[] imageData,String scheme,int refer) {
        // The entity is built before any file access, so the code, message and refer still get
        // posted if reading fails.
        LiveNessEntity entity = new LiveNessEntity();
        entity.setResultCode(resultCode);
        entity.setResultMsg(resultMsg);
        entity.setRefer(refer);
        String fileName = LivenessActivity.EXTRA_RESULT_PATH+File.separator+LivenessActivity.EXTRA_FINAL_RESULT_NAME;
        String imageName = LivenessActivity.EXTRA_RESULT_PATH+File.separator+"liveNessImage.png";
        try {

            // Throws FileNotFoundException when the result file is absent; the catch below then
            // leaves result data, image data and scheme unset on the entity.
            byte[] bytes = getByteArrayFromFile(fileName);

            entity.setResultData(getBase64(bytes));
            // imageData must be non-null and decodable, because compessBitmap dereferences it and
            // the decoded bitmap, and the catch below handles only IOException.
            entity.setResultImageData(getBase64(compessBitmap(imageData,imageName)));

            // An empty or null scheme leaves the entity's scheme at its default.
            if(!TextUtils.isEmpty(scheme)) {
                entity.setScheme(scheme);
            }

            Log.d("lei","读取的文件大小--"+bytes.length);
        } catch (IOException e) {
            e.printStackTrace();

        }
        // EventBus rejects registering a class with no @Subscribe method, and on3EventMainThread
        // supplies one; this object is unregistered straight after posting.
        EventBus.getDefault().register(this);
        LiveNessEvent liveNessEvent = new LiveNessEvent();
        liveNessEvent.setEntity(entity);
        EventBus.getDefault().post(liveNessEvent);
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param resultCode 活体返回码
     * @param resultMsg 活体提示信息
     */
    public void onJsCallBackWhenError(int resultCode, String resultMsg,int refer) {
        LiveNessEntity entity = new LiveNessEntity();
        entity.setResultCode(resultCode);
        entity.setResultMsg(resultMsg);
        // Empty strings rather than null, so subscribers read "" for both data fields on error.
        entity.setResultData("");
        entity.setResultImageData("");
        entity.setRefer(refer);
        EventBus.getDefault().register(this);
        LiveNessEvent liveNessEvent = new LiveNessEvent();
        liveNessEvent.setEntity(entity);
        EventBus.getDefault().post(liveNessEvent);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 读取文件并转成2进制文件
     * @param fileName  文件路径名
     * @return 返回byte[]
     * @throws IOException
     */
    private   byte[] getByteArrayFromFile(String fileName) throws IOException {


        File file=new File(fileName);
        // Checks existence first so the exception message names the missing path.
        if (!file.exists()) {
            throw new FileNotFoundException("File not found:" + fileName);
        }

        FileInputStream fis=new FileInputStream(file);
        // 2048 is only the starting capacity; the buffer grows as the loop writes.
        ByteArrayOutputStream bos=new ByteArrayOutputStream(2048);



        try {
            BufferedInputStream bis=new BufferedInputStream(fis);
            byte[] temp=new byte[2048];
            int curRead=-1;

            // read returns up to 2048 bytes per call and -1 at end of file; a 5000-byte file
            // arrives as 2048, 2048 and 904 bytes.
            while ((curRead=bis.read(temp))!=-1) {
                bos.write(temp, 0, curRead);
            }
            return bos.toByteArray();
        }finally{
            // Closing fis also releases what bis reads from; closing a ByteArrayOutputStream has
            // no effect, and its bytes were already copied out by toByteArray.
            if (fis!=null) {
                fis.close();
            }
            if (bos!=null) {
                bos.close();
            }
        }
    }

    /**
     * 将byte[]转成Base64类型
     */
    private String getBase64(byte[] bytes) {
        // A null array yields ""; flag 0 is Base64.DEFAULT, which breaks the output into lines of
        // 76 characters.
        return bytes == null ? "" : Base64.encodeToString(bytes,0);
    }

    /**
     * 压缩图片
     */
    private byte[] compessBitmap(byte[] imageData,String imageName) {

        // decodeByteArray returns null for data it cannot decode, and saveBitmap would then fail
        // on b.compress.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

        // PNG is lossless, so Android ignores the quality argument of 90.
        saveBitmap(bitmap, imageName, 90);

        byte[] bytes = null;
        try {
            bytes = getByteArrayFromFile(imageName);
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // The temp file is deleted whether or not reading succeeded; on failure the method
            // returns null, which getBase64 turns into "".
            delFile(imageName);
        }
        return bytes;
    }

    /**
     * Replaces any existing file at the path with a PNG of the bitmap. Open and write errors are
     * swallowed, so a failure shows up only later as a missing or short file when it is read back.
     */
    public void saveBitmap(Bitmap b,String strFileName,int Quality) {
        File myCaptureFile = new File(strFileName);
        if (myCaptureFile!=null && myCaptureFile.exists()){
            myCaptureFile.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            b.compress(Bitmap.CompressFormat.PNG, Quality, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }
    }

    /**
     * An empty or null name is skipped, and a missing file is left alone.
     */
    private void delFile(String fileName){
        if (!TextUtils.isEmpty(fileName)){
            File file = new File(fileName);
            if (file.exists()){
                file.delete();
            }
        }
    }

    /**
     * Empty subscriber that exists only so this class can be registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LiveNessEvent event) {}

    /**
     * The refer argument is stored through setAction, so subscribers read it with getAction, and
     * the event's refer field keeps its default of 0.
     */
    public void reportShenCe(int refer , boolean isBack,long startTime){
        LiveNessReportEvent liveNessReportEvent = new LiveNessReportEvent();
        liveNessReportEvent.setAction(refer);
        liveNessReportEvent.setBack(isBack);
        liveNessReportEvent.setStarTime(startTime);

        // Posted without registering this object, because EventBus allows posting an event that
        // has no subscribers.
        EventBus.getDefault().post(liveNessReportEvent);
    }

    public void reportFormax(int action , long starTime){
        LiveNessReportFormaxEvent liveNessReportFormaxEvent = new LiveNessReportFormaxEvent();
        liveNessReportFormaxEvent.setAction(action);
        liveNessReportFormaxEvent.setStarTime(starTime);
        // The end time is taken when this method is called, so starTime should come from the same
        // millisecond clock for a meaningful span.
        liveNessReportFormaxEvent.setEndTime(System.currentTimeMillis());
        EventBus.getDefault().post(liveNessReportFormaxEvent);
    }

    public void postSuccessEvent(Intent data){
        LiveNessSuccessEvent liveNessSuccessEvent = new LiveNessSuccessEvent();
        liveNessSuccessEvent.setData(data);
        EventBus.getDefault().post(liveNessSuccessEvent);
    }

}
