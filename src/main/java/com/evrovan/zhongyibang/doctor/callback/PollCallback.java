/*
 * Routes polled server responses, tagged by request code, into the consult, remark, message and
 * system-message managers and the local database. A full order poll turns each order object into a
 * ConsultMember. Open orders go to the member manager and their ids are collected as topics, while
 * type 2 orders become ConsultRemark entries that are sorted and stored after the loop. A
 * new-order poll handles only open orders, one at a time, each with its own subscription and UI
 * notification. Message, comment and system-message polls are handed straight to their managers as
 * JSON objects.
 */
package com.evrovan.zhongyibang.doctor.callback;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.evrovan.zhongyibang.doctor.db.DBAdapter;
import com.zenmerix.doctor.models.CommentInfo;
import com.evrovan.zhongyibang.doctor.models.ConsultMember;
import com.evrovan.zhongyibang.doctor.models.ConsultMemberManager;
import com.zenmerix.doctor.models.ConsultRemark;
import com.evrovan.zhongyibang.doctor.models.ConsultRemarkManager;
import com.evrovan.zhongyibang.doctor.models.MessageManager;
import com.evrovan.zhongyibang.doctor.models.SysMsgManager;
import com.zenmerix.doctor.utils.DefaultGsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.zenmerix.doctor.callback.ResponseCallBack;

public class PollCallback implements ResponseCallBack {

	
	/**
	 * Request codes that the caller passes back as requestcode; onSuccess picks its branch by
	 * comparing against them.
	 */
	public static final int POLLMETA = 0;  // 获取所有订单
	public static final int POLLMSG = 1;   //定时获取所有从上一次拉取时间到当前时间的消息
	public static final int POLLCOMM = 2;   //定时获取所有最新的评论
	public static final int POLLNEWCONSULT = 3;   //获取新订单
	public static final int POLLSYSMSG = 4;   //系统消息
	public static final int POLLOLDMSG = 5;   //获取旧消息
	
	/**
	 * Null when built with the no-arg constructor; each use checks it, so no subscriptions are
	 * reported then.
	 */
	private MqttSubScribeCallback mqttSubScribeCallback;
	
	/**
	 * The single-topic overload is used per new order; the list overload receives every open order
	 * id from a full poll at once.
	 */
	public interface MqttSubScribeCallback{
		void subscribeCallBack(String topic);
		void subscribeCallBack(ArrayList<String> str);
	}
	
	public PollCallback() {}
	
	public PollCallback(MqttSubScribeCallback mqttSubScribeCallback) {
		this.mqttSubScribeCallback = mqttSubScribeCallback;
	}

	/**
	 * Failures are ignored, so a failed poll leaves the managers and database as they were.
	 */
	@Override
	public void onFailure(Throwable e, int requestCode) {

	}
	
	/**
	 * Builds a ConsultMember from one order object. A missing field or a non-primitive value
	 * throws inside the try, and the method returns null, so callers skip that order.
	 */
	private ConsultMember processCallbackObj(JsonObject jsonObject) {
		ConsultMember member = null;
		try {
			JsonObject userinfo = jsonObject.get("user_info").getAsJsonObject();
			String headUrl = userinfo.get("head_url").getAsString();
			String from_id = userinfo.get("uid").getAsString();
			String gender = userinfo.get("sex").getAsString();
			String physicalType = userinfo.get("constitution_name").getAsString();
			String desc = userinfo.get("chronic_disease").getAsString();
			String name = userinfo.get("nick_name").getAsString();
			// The value is discarded, but the call still makes a missing person_id fail the whole
			// order.
			userinfo.get("person_id").getAsString();
			String habit = userinfo.get("habits").getAsString();

			
			
			
			String ageStr = userinfo.get("age").getAsString();
			int age = 0;
			try {
				// A non-numeric age leaves age at 0.
				age = Integer.parseInt(ageStr);
			} catch (Throwable e1) {}
			
			long remainTime = jsonObject.get("remain_time").getAsLong();
			// remain_time is added to the clock as milliseconds, e.g. 60000 gives an end one
			// minute from now; this value fills both time arguments of the constructor.
			long endTime = System.currentTimeMillis() + remainTime ;
			int gen = 0;
			try {
				// The sex field must be numeric; otherwise gender stays 0.
				gen = Integer.parseInt(gender);
			} catch (Throwable e1) {}
			
			String sessionId = jsonObject.get("order_id").getAsString();
			String topic = jsonObject.get("topic_id").getAsString();
			String sessionTypeStr = jsonObject.get("consult").getAsString();
			String remark = "";
			boolean hasRemark = jsonObject.has("remark");
			if (hasRemark) {
				remark = jsonObject.get("remark").getAsString();
			}
			
			String consultTypeStr = jsonObject.get("order_type").getAsString();
			// Only these two values get Chinese labels; any other order_type is kept as sent.
			if ("volunteer".equals(consultTypeStr)) {
				consultTypeStr = "义诊";
			}else if ("charge".equals(consultTypeStr)) {
				consultTypeStr = "收费";
			}
			
			JsonObject anamnesisJsonObject = jsonObject.get("user_info").getAsJsonObject();
			String anamnesis = anamnesisJsonObject.get("anamnesis").getAsString();
			
			// "0" maps to 0 and "1" to 1; every other consult value, including unknown ones,
			// becomes 2, which onSuccess treats as a finished order.
			int sessionType;
			if ("0".equals(sessionTypeStr)) {
				sessionType = 0;
			}else if ("1".equals(sessionTypeStr)) {
				sessionType = 1;
			}else {
				sessionType = 2;
			}
			
			member = new ConsultMember(0, headUrl, name, consultTypeStr, desc, endTime, 0, topic, sessionId, age, physicalType, sessionType, endTime, 0, from_id, gen, "", anamnesis, remark, habit);
		} catch (Throwable e) {}
		
		return member;
	}
	
	

	/**
	 * Dispatches on requestcode and ignores a null object. Only JsonSyntaxException is caught
	 * here, so other runtime errors, such as a missing code field in the full poll, reach the
	 * caller.
	 */
	@Override
	public void onSuccess(Object object, int requestcode) {
		
		try {
			if (object != null) {
				if (requestcode == POLLMETA) {
					
					JsonObject jsonObject = (JsonObject) object;
					String code = jsonObject.get("code").getAsString();
					if ("ok".equals(code)) {
						
						ArrayList<String> topics = new ArrayList<String>();

						// Both managers are refreshed before any order from this poll is added to
						// them.
						ConsultMemberManager.refresh();
						ConsultRemarkManager.refresh();
						
						JsonArray contents = jsonObject.get("content").getAsJsonArray();
						List<ConsultRemark> consultRemarks = new ArrayList<ConsultRemark>();
						for (JsonElement jsonElement : contents) {
							// The outer variable is reused for each order, and later for its
							// comment object, so the top-level response is not read again after
							// this.
							jsonObject = jsonElement.getAsJsonObject();
							ConsultMember current = processCallbackObj(jsonObject);
							
							if (current != null) {
								
								// Every parsed order is written to the database, whatever its
								// session type.
								DBAdapter.addMSGMETA(null, 0, current);
								
								// Types 0 and 1 become live members and subscription topics; type
								// 2 becomes a remark instead.
								if (current.getSessionType() != 2) {
									
									topics.add(current.getSessionId());
									
									ConsultMemberManager.addConsultMember(current);
									
								}else {
									// A finished order without a comment object is treated as one
									// with no rating yet.
									JsonElement commentElement = jsonObject.get("comment");
									jsonObject = commentElement != null && commentElement.isJsonObject() ? commentElement.getAsJsonObject() : new JsonObject();
									
									String commonent1 = DefaultGsonUtil.getAsString(jsonObject, "comment1", "");
									String commonent2 = DefaultGsonUtil.getAsString(jsonObject, "comment2", "");
									// A missing time defaults to "-1", and an unparseable one also
									// ends up as -1 below.
									String timestamp1Str = DefaultGsonUtil.getAsString(jsonObject, "comment1_time", "-1");
									String timestamp2Str = DefaultGsonUtil.getAsString(jsonObject, "comment2_time", "-1");
									
									String isAppeal = DefaultGsonUtil.getAsString(jsonObject, "complain_status", "-1");
									ConsultRemark consultRemark = null;
									int appeal = -1;
									try {
										appeal = Integer.parseInt(isAppeal);
									} catch (Throwable e) {}
									
									// An empty first comment is stored as remark type 3 with no
									// description, no tags and time -1.
									if ("".equals(commonent1)) {  //无评价信息
										consultRemark = new ConsultRemark(3, 
												current.getHeadIcon(), current.getName(), current.getConsultType(), 
												current.getDesc(), "", null, "", 
												current.getTimestamp(), current.getAge(), current.getPhysicalType(), current.getSessionId(), 
												current.getBillId(), current.getFromId(), current.getBillTimestamp(), 
												current.getGender(), appeal, -1L, current.getRemark(), current.getHabit());
									}else {
										long timestamp1 = -1;
										try {
											timestamp1 = Long.parseLong(timestamp1Str);
										} catch (Throwable e) {}
										long timestamp2 = -1;
										try {
											timestamp2 = Long.parseLong(timestamp2Str);
										} catch (Throwable e) {}
										// Each comment string is decoded by CommentInfo; the first
										// one supplies the remark's own type, text and tags.
										CommentInfo firstCommentInfo = CommentInfo.getCommentInfo(commonent1);
										CommentInfo secondCommentInfo = CommentInfo.getCommentInfo(commonent2);
										
										
										consultRemark = new ConsultRemark(firstCommentInfo.getType(), 
												current.getHeadIcon(), current.getName(), current.getConsultType(), 
												current.getDesc(), firstCommentInfo.getDesc(), firstCommentInfo.getDescTags(), 
												"", 
												current.getTimestamp(), current.getAge(), current.getPhysicalType(), current.getSessionId(), 
												current.getBillId(), current.getFromId(), current.getBillTimestamp(), 
												current.getGender(), appeal, timestamp1
												, secondCommentInfo.getType(), 
												secondCommentInfo.getDesc(), timestamp2, current.getRemark(), current.getHabit());
										
										
									} 
									
									if (consultRemark != null) {
										consultRemarks.add(consultRemark);
									}
								}
								
								
								
							}
							
						}
						/******************拿到将更新的数据更新到数据源中******************/
						
						Collections.sort(consultRemarks);
						
						// Remarks are sorted in ConsultRemark's natural order before being added
						// and saved, so the manager and the database receive them in that order.
						for (ConsultRemark remark : consultRemarks) {
							ConsultRemarkManager.addConsultRemark(remark);
							DBAdapter.addREMARK(null, 0, remark);
						}
						
						// Topics are reported once, as a single list, after every order has been
						// processed.
						if (mqttSubScribeCallback != null) {
							mqttSubScribeCallback.subscribeCallBack(topics);
						}
						
						/******************通知UI进行更新******************/
						ConsultMemberManager.dataChangedCallBack();
						// UI listeners are notified only after all members and remarks are in
						// place.
						ConsultMemberManager.setRemoteDataLoaded(true);
						
						ConsultRemarkManager.dataChangedCallBack();
						ConsultRemarkManager.setRemoteDataLoaded(true);
						
					}
					
				}else if (requestcode == POLLMSG) {
					/******************一次读取所有从上一次拉取到当前时间段内的所有订单中的消息******************/
					
					MessageManager.processOriginalPollMessages((JsonObject)object);
					
				}else if (requestcode == POLLCOMM) {
					/******************一次读取所有最新到点评******************/
					
					ConsultRemarkManager.processOriginalPollRemark((JsonObject)object);
					
				}else if (requestcode == POLLNEWCONSULT) {
					/******************一次读取特定订单******************/
					JsonObject jsonObject = (JsonObject) object;
					// getAsString returns null for a missing code, so the branch below is skipped
					// rather than throwing.
					String code = DefaultGsonUtil.getAsString(jsonObject, "code", null);
					Log.d("-----", "新的订单JSON：" + jsonObject);
					if ("ok".equals(code)) {

						JsonArray contents = jsonObject.get("content").getAsJsonArray();
						for (JsonElement jsonElement : contents) {
							JsonObject singleJsonObject = jsonElement.getAsJsonObject();
							ConsultMember current = processCallbackObj(singleJsonObject);
							if (current != null) {
								// Finished orders in this poll are dropped without being stored.
								if (current.getSessionType() != 2) {
									ConsultMemberManager.addNewConsultMember(current);
									
									// Any remark entry held under the same session id is removed
									// as the order becomes live again.
									ConsultRemarkManager.removeMetaInfo(current.getSessionId());
									DBAdapter.addMSGMETA(null, 0, current);
									if (this.mqttSubScribeCallback != null) {
										mqttSubScribeCallback.subscribeCallBack(current.getSessionId());
									}
									/******************通知UI进行更新******************/
									ConsultMemberManager.dataChangedCallBack();
									// Notifying inside the loop means a poll with three new orders
									// triggers three rounds of updates.
									ConsultMemberManager.setRemoteDataLoaded(true);
									/******************通知UI进行更新******************/
									ConsultRemarkManager.dataChangedCallBack();
									ConsultRemarkManager.setRemoteDataLoaded(true);
								}
								
							}
							
						}
						
					}
				
				}else if (requestcode == POLLSYSMSG) {
					JsonObject jsonObject = (JsonObject) object;
					SysMsgManager.processPollOriginalSysMsgs(jsonObject);
				}else if (requestcode == POLLOLDMSG) {
					JsonObject jsonObject = (JsonObject) object;
					/*****处理获取到的消息*******/
					MessageManager.processOldMessages(jsonObject);
				}
			}

		
			
		
		} catch (JsonSyntaxException e) {
			
		}
	}

}
