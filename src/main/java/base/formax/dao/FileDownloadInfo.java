/*
 * Serializable record of one file download, kept as mutable boxed fields with plain getters and
 * setters and no checks or derived values. Every field is an object wrapper, so any field a
 * constructor or setter did not fill reads back as null. Unboxing such a getter result into a
 * primitive throws NullPointerException.
 */
package base.formax.dao;

import java.io.Serializable;

public class FileDownloadInfo  implements Serializable {

	/**
	 * Fixed stream version id. Changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 10001l;
	private Long id;
	private String saveDir;
	private String fileName;
	private String fileUrl;
	private Boolean forceDownload;
	private Boolean renameAuto;
	private Integer state;
	private Long fileSizeServer;
	private Long downloaded;
	private String message;
	private Integer downloadTimes;

    public FileDownloadInfo() {
    }

    /**
     * Sets only the id. Every other field stays null until its setter is called.
     */
    public FileDownloadInfo(Long id) {
    	this.id = id;
    }
	      
    /**
     * Assigns every argument as given, in declaration order. Nulls are accepted and stored, and
     * nothing is copied or validated.
     */
    public FileDownloadInfo(
    		    Long id
    		   ,String saveDir
    		   ,String fileName
    		   ,String fileUrl
    		   ,Boolean forceDownload
    		   ,Boolean renameAuto
    		   ,Integer state
    		   ,Long fileSizeServer
    		   ,Long downloaded
    		   ,String message
    		   ,Integer downloadTimes ) {
        this.id = id;
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.forceDownload = forceDownload;
        this.renameAuto = renameAuto;
        this.state = state;
        this.fileSizeServer = fileSizeServer;
        this.downloaded = downloaded;
        this.message = message;
        this.downloadTimes = downloadTimes;
    }
    
	public Long getId() {
        return this.id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
	public String getSaveDir() {
        return this.saveDir;
    }
    
    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }
	public String getFileName() {
        return this.fileName;
    }
    
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
	public String getFileUrl() {
        return this.fileUrl;
    }
    
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
	public Boolean getForceDownload() {
        return this.forceDownload;
    }
    
    public void setForceDownload(Boolean forceDownload) {
        this.forceDownload = forceDownload;
    }
    public Boolean getRenameAuto() {
        return this.renameAuto;
    }
    
    public void setRenameAuto(Boolean renameAuto) {
        this.renameAuto = renameAuto;
    }
	public Integer getState() {
        return this.state;
    }
    
    public void setState(Integer state) {
        this.state = state;
    }
	public Long getFileSizeServer() {
        return this.fileSizeServer;
    }
    
    public void setFileSizeServer(Long fileSizeServer) {
        this.fileSizeServer = fileSizeServer;
    }
	public Long getDownloaded() {
        return this.downloaded;
    }
    
    public void setDownloaded(Long downloaded) {
        this.downloaded = downloaded;
    }
	public String getMessage() {
        return this.message;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
	public Integer getDownloadTimes() {
        return this.downloadTimes;
    }
    
    public void setDownloadTimes(Integer downloadTimes) {
        this.downloadTimes = downloadTimes;
    }

}
