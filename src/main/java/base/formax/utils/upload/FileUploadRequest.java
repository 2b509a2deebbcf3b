/*
 * Builds the UploadFile RPC request for one local file. The constructor does all the file work
 * first: it checks the path, that the file exists and an 8 MB size cap, then computes the MD5 and
 * reads the file's bytes, so any problem is thrown before the request exists. buildRequest later
 * copies those cached values into the protocol message. It adds terminal info, and the login
 * session when a user is logged in.
 */
package base.formax.utils.upload;

import android.text.TextUtils;

import base.formax.exception.FormaxCommonException;
import base.formax.net.rpc.request.CommonBaseRequest;
import base.formax.utils.FileMd5Utils;
import base.formax.utils.FileProviderUtils;

import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.utils.TerminalInfoFactory;

import java.io.File;
import java.io.IOException;

public class FileUploadRequest extends CommonBaseRequest<ProxyService.UploadFileRequest, ProxyService.UploadFileReturn> {
    private String filePath;
    private String fileName;
    private String fileMd5;
    private byte[] fileData;
    private long fileSize;
    private int type;
    private ProxyService.ThumbSize thumbSize;

    public FileUploadRequest(String filePath,int type,ProxyService.ThumbSize thumbSize) throws IOException,IllegalArgumentException, FormaxCommonException {
        super();
        this.filePath = filePath;
        // A null or empty path fails with code -8, and a missing file with -6.
        if(TextUtils.isEmpty(filePath)){
            throw new FormaxCommonException(-8,"filePath:"+filePath);
        }
        File file = new File(filePath);
        if(!file.exists()){
            throw  new FormaxCommonException(-6,filePath);
        }
        String fileName = file.getName();
        long fileSize = file.length();
        // 8 MB upload limit
        if (fileSize > 8388608L) {
            throw  new FormaxCommonException(-5,
                    "The file size exceed 8M");
        }
        String fileMd5 = FileMd5Utils.calculate(file);
        // The file's bytes are read here, once, when the request is constructed, and kept in
        // fileData for buildRequest.
        byte[]fileData = FileProviderUtils.readBytes(filePath);

        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileMd5 = fileMd5;
        this.fileData = fileData;
        this.type = type;
        this.thumbSize = thumbSize;
    }

    @Override
    protected String getMethodName(String s) {
        return "UploadFile";
    }

    @Override
    protected ProxyService.UploadFileRequest buildRequest(ProxyService.UploadFileRequest uploadFileRequest) {
        if(uploadFileRequest == null) {
            uploadFileRequest = new ProxyService.UploadFileRequest();
        }
        uploadFileRequest.fileMd5 = fileMd5;
        uploadFileRequest.filedata = fileData;
        uploadFileRequest.filename = fileName;
        uploadFileRequest.filesize = fileSize;
        uploadFileRequest.setType(type);
        uploadFileRequest.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if(UserSession.isLoggedIn()) {
            uploadFileRequest.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        uploadFileRequest.thumbSize = thumbSize;
        return uploadFileRequest;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getType() {
        return type;
    }

    public ProxyService.ThumbSize getThumbSize() {
        return thumbSize;
    }
}
