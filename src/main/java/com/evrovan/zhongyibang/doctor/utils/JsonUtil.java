/*
 * Assembles request bodies as JSON text for templates, herb lists, flat string maps, bank binding,
 * diagnosis and user profiles. Each builder appends fields to a StringBuffer and counts elements
 * so that commas fall between items. When needEncode is set, the text goes through URLEncoder with
 * UTF-8, and the raw text is kept if that charset is reported unsupported. The builders share no
 * state, so they can be called in any order.
 */
package com.evrovan.zhongyibang.doctor.utils;

import com.evrovan.zhongyibang.doctor.models.InputHerb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds JSON text by concatenation. Only the values passed through replace or escape are escaped,
 * and every other string is inserted exactly as given.
 */
public class JsonUtil {
	
	/**
	 * Uses a comma. A null or empty collection gives an empty string, and elements are not
	 * escaped.
	 */
	public static String join(Collection<String> ss) {
		return join(ss, ",");
	}
	
	public static String join(Collection<String> ss, String delimit) {
		String res = "";
		if(ss != null) {
			if(ss.size() > 0) {
				// A null delimiter falls back to a comma. Example: a, b and c join to a,b,c, with
				// no trailing delimiter.
				if(delimit == null) delimit = ",";
				int len = ss.size();
				int cnt = 0;
				StringBuffer sb = new StringBuffer();
				for(String s : ss) {
					sb.append(s);
					if(cnt < len - 1) 
						sb.append(delimit);
					cnt ++;
				}
				res = sb.toString();
			}
		}
		return res;
	}
	
	/**
	 * presc is inserted as raw JSON, so it must already be a valid JSON value. Title and
	 * description are escaped and must be non-null, since replace is called on them. template_id
	 * is quoted without escaping.
	 */
	public static String makeTplJson(String presc, int tplNum, String tplTitle, String tplDesc, String templateid, boolean needEncode) {
    	StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("\"presc\":").append(presc).append(",");  	
		sb.append("\"num\":").append(""+tplNum).append(",");    	
		sb.append("\"title\":").append("\"" + tplTitle.replace("\\", "\\\\").replace("\"", "\\\"") + "\"").append(",");
		sb.append("\"template_id\":").append("\"" + templateid + "\"").append(",");
		sb.append("\"description\":").append("\"" + tplDesc.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
		sb.append("}");
		String res;
		if(needEncode) {
			try {
				// URL encoding turns spaces into + and reserved characters into UTF-8 percent
				// escapes, so {"a":1} becomes %7B%22a%22%3A1%7D.
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
    }
	
	/**
	 * Same fields as the six-argument version, plus timestamp, written as a bare JSON number
	 * between template_id and description.
	 */
	public static String makeTplJson(String presc, int tplNum, String tplTitle, String tplDesc, long timestamp, String templateid, boolean needEncode) {
    	StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("\"presc\":").append(presc).append(",");  	
		sb.append("\"num\":").append(""+tplNum).append(",");    	
		sb.append("\"title\":").append("\"" + tplTitle.replace("\\", "\\\\").replace("\"", "\\\"") + "\"").append(",");
		sb.append("\"template_id\":").append("\"" + templateid + "\"").append(",");
		sb.append("\"timestamp\":"+timestamp).append(",");
		sb.append("\"description\":").append("\"" + tplDesc.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
		sb.append("}");
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
    }
	
	/**
	 * Variant with no template_id or timestamp. The remaining fields follow the same escaping
	 * rules.
	 */
	public static String makeTplJson(String presc, int tplNum, String tplTitle, String tplDesc, boolean needEncode) {
    	StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("\"presc\":").append(presc).append(",");  	
		sb.append("\"num\":").append(""+tplNum).append(",");    	
		sb.append("\"title\":").append("\"" + tplTitle.replace("\\", "\\\\").replace("\"", "\\\"") + "\"").append(",");
		sb.append("\"description\":").append("\"" + tplDesc.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
		sb.append("}");
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
    }
	
	/**
	 * A null or empty list returns [] directly, without URL encoding, even when needEncode is set.
	 */
	public static String makeHerbJson(ArrayList<InputHerb> herbs, boolean needEncode) {
    	if(herbs == null) return "[]";
    	int len = herbs.size();
    	if(len <= 0) return "[]";
    	StringBuffer sb = new StringBuffer();
		sb.append("[");
		int offset = 0;
    	for(InputHerb herb : herbs) {
    		// Only hint and warning are escaped, and both must be non-null. Title and herb_id are
    		// quoted as given, and weight is written unquoted in its string form.
    		sb.append("{" + 
    					"\"title\":\"" + herb.getHerbName() + "\"" + "," +
    					"\"weight\":"  + herb.getHerbWeight()+ "," +
    					"\"herb_id\":\"" + herb.getHerbId() + "\"" + "," + 
    					"\"hint\":\"" + herb.getHint().replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + "," + 
    					"\"warning\":\"" + herb.getWarning().replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + 
    				  "}");
    		// offset counts the objects emitted, so a comma follows every element except the last.
    		if(offset < len - 1) sb.append(",");
    		offset += 1;
    	}
		sb.append("]");
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
    }
	
	/**
	 * Emits the map's values in its iteration order and ignores the keys. Otherwise it matches the
	 * list version, including the unencoded [] for null or empty input.
	 */
	public static String makeHerbJson(LinkedHashMap<String, InputHerb> herbs, boolean needEncode) {
    	if(herbs == null) return "[]";
    	int len = herbs.size();
    	if(len <= 0) return "[]";
    	StringBuffer sb = new StringBuffer();
		sb.append("[");
		int offset = 0;
		Set<Map.Entry<String, InputHerb>> entrys = herbs.entrySet();
		for (Map.Entry<String, InputHerb> entry : entrys) {
			InputHerb herb = entry.getValue();
    		sb.append("{" + 
    					"\"title\":\"" + herb.getHerbName() + "\"" + "," +
    					"\"weight\":"  + herb.getHerbWeight()+ "," +
    					"\"herb_id\":\"" + herb.getHerbId() + "\"" + "," + 
    					"\"hint\":\"" + herb.getHint().replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + "," + 
    					"\"warning\":\"" + herb.getWarning().replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + 
    				  "}");
    		if(offset < len - 1) sb.append(",");
    		offset += 1;
    	}
		sb.append("]");
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
    }
	
	/**
	 * Every key and value is escaped and quoted, so all values come out as JSON strings, and a
	 * null key or value throws when replace is called on it. A HashMap gives no fixed field order.
	 * Null or empty input returns {} without encoding.
	 */
	public static String makeJson(HashMap<String, String> data, boolean needEncode) {
		if(data == null) return "{}";
    	int len = data.size();
    	if(len <= 0) return "{}";
    	StringBuffer sb = new StringBuffer();
		sb.append("{");
		int offset = 0;
		Set<Map.Entry<String, String>> entrys = data.entrySet();
		for(Map.Entry<String, String> entry : entrys) {
			String key = entry.getKey().replace("\\", "\\\\").replace("\"", "\\\"");
			String values =  entry.getValue().replace("\\", "\\\\").replace("\"", "\\\"");
			sb.append("\"" + key + "\"").append(":").
			   append("\"" + values + "\"");
			if(offset < len - 1) sb.append(",");
			offset += 1;
		}
		sb.append("}");
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
	}
	
	/**
	 * 
	 * 银行卡绑定所需要的json字符串
	 */
	public static String makeBankBindInfo(String cardAuthor, String personId, String cardId, String bankName, String bankSubName, String bankProvince, String bankCity, String phone, boolean needEncode) {
		// Nulls become empty strings. Quotes and backslashes in every field are escaped.
		cardAuthor = cardAuthor == null ? "" : cardAuthor;
		personId   = personId == null ? "" : personId;
		cardId 	   = cardId == null ? "" : cardId;
		bankName   = bankName == null ? "" : bankName;
		bankSubName= bankSubName == null ? "" : bankSubName;
		bankProvince= bankProvince == null ? "" : bankProvince;
		bankCity 	= bankCity == null ? "" : bankCity;
		phone 	= phone == null ? "" : phone;
		
		StringBuffer sb = new StringBuffer("{");
		sb.append("\"name\":\"").append(escape(cardAuthor)).append("\",").
		   append("\"id_number\":\"").append(escape(personId)).append("\",").
		   append("\"card_number\":\"").append(escape(cardId)).append("\",").
		   append("\"bank\":\"").append(escape(bankName)).append("\",").
		   append("\"account_of_bank\":\"").append(escape(bankSubName)).append("\",").
		   append("\"province\":\"").append(escape(bankProvince)).append("\",").
		   append("\"city\":\"").append(escape(bankCity)).append("\",").
		   append("\"phone\":\"").append(escape(phone)).append("\"").append("}");
		
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
	}
	
	public static String makeDiagnosisInfo(String sex, 
										   String age, 
										   String disease, 
										   String symptom, 
										   ArrayList<String> selectedSymptoms,
										   String[] tongues,
										   boolean needEncode) {
		sex     = sex == null ? "" : sex;
		age     = age == null ? "" : age;
		disease = disease == null ? "" : disease;
		symptom = symptom == null ? "" : symptom;
		StringBuffer sb = new StringBuffer("{");
		sb.append("\"sex\":\"").append(escape(sex)).append("\",").
		   append("\"age\":\"").append(escape(age)).append("\",").
		   append("\"disease\":\"").append(escape(disease)).append("\",").
		   append("\"symptom\":\"").append(escape(symptom)).append("\",").
		   append("\"tags\":");
		// A null or empty symptom list still writes the tags key, with an empty array.
		if(selectedSymptoms == null || selectedSymptoms.size() == 0) {
			sb.append("[]");
		} else {
			sb.append("[");
			int len = selectedSymptoms.size();
			for(int i = 0; i < len; i ++) {
				String subSymptom = selectedSymptoms.get(i);
				sb.append("{");
				sb.append("\"name\":").append("\"").append(subSymptom).append("\"");
				sb.append("}");
				if(i < len - 1) sb.append(",");
			}
			sb.append("]");
		}
		sb.append(",\"tongue\":");
		sb.append("{");
		if(tongues != null) {
			// Null and empty entries are dropped before counting, so the comma check in the next
			// loop counts only entries that are written.
			ArrayList<String> tongueslist = new ArrayList<String>();
			for(String tongue : tongues) {
				if(tongue == null || "".equals(tongue)) continue;
				tongueslist.add(tongue);
			}
			int len = tongueslist.size();
			for(int i = 0; i < len; i ++) {
				String tongue = tongueslist.get(i);
				// Each entry must contain @@@: color@@@red becomes "color":"red". Text after a
				// second @@@ is dropped, an entry without @@@ throws
				// ArrayIndexOutOfBoundsException, and neither part is escaped.
				String[] tonguepair = tongue.split("@@@");
				sb.append("\"").append(tonguepair[0]).append("\":").
				   append("\"").append(tonguepair[1]).append("\"");
				if(i < len - 1) sb.append(",");
			}
		}
		// A null tongues array leaves an empty tongue object. The next brace closes the outer
		// object.
		sb.append("}");
		sb.append("}");
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
    }
	
	/**
	 * Same as the tongue variant, but the object ends right after tags, with no tongue key.
	 */
	public static String makeDiagnosisInfo(String sex, 
										   String age, 
										   String disease, 
										   String symptom, 
										   ArrayList<String> selectedSymptoms,
										   boolean needEncode) {
		sex     = sex == null ? "" : sex;
		age     = age == null ? "" : age;
		disease = disease == null ? "" : disease;
		symptom = symptom == null ? "" : symptom;
		StringBuffer sb = new StringBuffer("{");
		sb.append("\"sex\":\"").append(escape(sex)).append("\",").
		   append("\"age\":\"").append(escape(age)).append("\",").
		   append("\"disease\":\"").append(escape(disease)).append("\",").
		   append("\"symptom\":\"").append(escape(symptom)).append("\",").
		   append("\"tags\":");
		if(selectedSymptoms == null || selectedSymptoms.size() == 0) {
			sb.append("[]");
		} else {
			sb.append("[");
			int len = selectedSymptoms.size();
			for(int i = 0; i < len; i ++) {
				String subSymptom = selectedSymptoms.get(i);
				sb.append("{");
				sb.append("\"name\":").append("\"").append(subSymptom).append("\"");
				sb.append("}");
				if(i < len - 1) sb.append(",");
			}
			sb.append("]");
		}
		sb.append("}");
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
    }
	
	/**
	 * head_icon is written under the key head_url. Fields appear as nick_name, head_url, sex,
	 * birthday, age, not in parameter order.
	 */
	public static String makeUserInfo(String nickname, String sex, String head_icon, String birthday, String age, boolean needEncode) {
		nickname   = nickname == null ? "" : nickname;
		sex 	   = sex == null ? "" : sex;
		head_icon  = head_icon == null ? "" : head_icon;
		birthday   = birthday == null ? "" : birthday;
		age  	   = age == null ? "" : age;
		StringBuffer sb = new StringBuffer("{");
		sb.append("\"nick_name\":\"").append(escape(nickname)).append("\",").
		   append("\"head_url\":\"").append(escape(head_icon)).append("\",").
	       append("\"sex\":\"").append(escape(sex)).append("\",").
	       append("\"birthday\":\"").append(escape(birthday)).append("\",").
	       append("\"age\":\"").append(escape(age)).append("\"").
		   append("}");
		String res;
		if(needEncode) {
			try {
				res = URLEncoder.encode(sb.toString(), "utf-8");
			} catch (UnsupportedEncodingException e) {
					res = sb.toString();
			}
		} else {
			res = sb.toString();
		}
		return res;
	}
	
	/**
	 * Backslashes are doubled before quotes are escaped, because the reverse order would also
	 * double the backslash added for each quote. Example: a"b\ becomes a\"b\\.
	 */
	private static String escape(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	/**
	 * Prints the string "123", quotes included, in escaped and quoted form, as a quick check of
	 * quote escaping.
	 */
	public static void main(String[] args) {
		String ss = "\"123\"";
		System.out.println("\""+ss.replace("\"", "\\\"")+"\"");
	}

}
