/*
 * Holds one chat message and defines the message type constants through a running counter. The
 * getters for text, localPath, payLoad and clientMeta return "" in place of null. Image types map
 * to the ".jpg" extension and audio types to ".m4a".
 */
package com.evrovan.zhongyibang.consultim.model;

public class Message {
	/**
	 * Each initializer below takes the current value and then increments it, so the constants run
	 * from 0 to 12 in source order and this ends at 13. A new type must be declared with the same
	 * pattern, and it also needs an entry in the adapter's holder table.
	 */
	public static int TYPE_COUNT = 0;
	/**
	 * Gives LEFT_TEXT = 0, RIGHT_TEXT = 1, and so on up to RIGHT_DIAGNOSIS = 12; reordering these
	 * lines changes every later value.
	 */
	public static final int LEFT_TEXT = TYPE_COUNT++;
	public static final int RIGHT_TEXT = TYPE_COUNT++;
	public static final int LEFT_AUDIO = TYPE_COUNT++;
	public static final int RIGHT_AUDIO = TYPE_COUNT++;
	public static final int LEFT_IMG = TYPE_COUNT++;
	public static final int RIGHT_IMG = TYPE_COUNT++;
	public static final int LEFT_EVALUATION = TYPE_COUNT++;
	public static final int RIGHT_EVALUATION = TYPE_COUNT++;
	public static final int EVALUATION = TYPE_COUNT++;
	public static final int LEFT_INQUIRY = TYPE_COUNT++;
	public static final int RIGHT_INQUIRY = TYPE_COUNT++;
	public static final int LEFT_DIAGNOSIS = TYPE_COUNT++;
	public static final int RIGHT_DIAGNOSIS = TYPE_COUNT++;
	
	private String msgId;//eg. 123456
	private String sessionId;//eg. 123456_789012
	private String orderId;
	private String from;//user or doctor
	private int type;
	/**
	 * The adapter compares differences between these values against a limit in milliseconds.
	 */
	private long timestamp;
	private String text;
	
	private int audioLength;
	
	private int imgWidth;
	private int imgHeight;
	
	private String payLoad;
	
	private boolean remarked;
	private boolean appealed;
	
	private String localPath;
	
	/**
	 * No constructor sets this field; it is only set through setClientMeta.
	 */
	private String clientMeta;
	
	public Message(String msgId, String sessionId, String orderId, int type, String text, String localPath, String from, long timestamp, int audioLength, int imgWidth, int imgHeight){
		// Delegates with an empty payload, so getPayLoad returns "" rather than null.
		this(msgId, sessionId, orderId, type, text, localPath, from, timestamp, audioLength, imgWidth, imgHeight, "");
	}
	
	public Message(String msgId, String sessionId, String orderId, int type, String text, String localPath, String from, long timestamp, int audioLength, int imgWidth, int imgHeight, String payLoad){
		this.msgId = msgId;
		this.sessionId = sessionId;
		this.orderId = orderId;
		this.type = type;
		this.text = text;
		this.localPath = localPath;
		this.from = from;
		this.timestamp = timestamp;
		this.audioLength = audioLength;
		this.imgWidth = imgWidth;
		this.imgHeight = imgHeight;
		this.payLoad = payLoad;
	}
	
	public String getFrom(){
		return from;
	}
	
	public long getTimestamp(){
		return timestamp;
	}
	
	/**
	 * MessageUploadCallback uses this to replace the local time with the server's msg_time.
	 */
	public void setTimestamp(long ts){
		timestamp = ts;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public int getType() {
		return type;
	}

	public String getText() {
		return text == null ? "" : text;
	}
	
	public void setText(String text){
		this.text = text;
	}
	
	public String getLocalPath(){
		return localPath == null ? "" : localPath;
	}
	
	public String getPayLoad(){
		return payLoad == null ? "" : payLoad;
	}
	
	public String getClientMeta(){
		return clientMeta == null ? "" : clientMeta;
	}
	
	public void setClientMeta(String clientMeta){
		this.clientMeta = clientMeta;
	}

	public void setPayLoad(String payLoad){
		this.payLoad = payLoad;
	}
	
	public void setLocalPath(String path){
		this.localPath = path;
	}
	
	public int getAudioLength() {
		return audioLength;
	}

	public int getImgWidth() {
		return imgWidth;
	}

	public int getImgHeight() {
		return imgHeight;
	}
	
	public String getOrderId(){
		return orderId;
	}

	public boolean isRemarked() {
		return remarked;
	}

	public void setRemarked(boolean remarked) {
		this.remarked = remarked;
	}

	public boolean isAppealed() {
		return appealed;
	}

	public void setAppealed(boolean appealed) {
		this.appealed = appealed;
	}
	
	public boolean isMediaMessage(){
		// True only for the four image and audio types; text, evaluation, inquiry and diagnosis
		// types are not media.
		return type == RIGHT_IMG || type == RIGHT_AUDIO || type == LEFT_AUDIO || type == LEFT_IMG;
	}
	public String getFileExtension(){
		// Non-media types return "", so a path built by appending this value has no extension.
		String ext = "";
		if(type == RIGHT_IMG || type == LEFT_IMG){
			ext = ".jpg";
		}else if(type == LEFT_AUDIO || type == RIGHT_AUDIO){
			ext = ".m4a";
		}
		return ext;
	}
}
