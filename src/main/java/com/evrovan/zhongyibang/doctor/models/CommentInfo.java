/*
 * Holds one parsed comment: a description, a list of tags and a type folded to 0, 1 or 2. The
 * static factories turn a JSON string or object into an instance. A null or empty string gives a
 * default with an empty description and type -1.
 */
package com.evrovan.zhongyibang.doctor.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.utils.DefaultGsonUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CommentInfo  
{  
		private String desc;
		private ArrayList<String> descTags;
		private int type;
		
	    public CommentInfo() {
	    	this.desc = "";
	    	this.type = -1;
		}
	    
	    public CommentInfo(String desc, ArrayList<String> descTags, int type) {
	    	this.desc = desc;
	    	this.descTags = descTags;
	    	this.type = type;
		}
	    
	    public String getDesc() {
			// A null description reads as empty; descTags has no such guard and stays null after
			// the no-argument constructor.
			return desc == null ? "" : desc;
		}
	    
	    public ArrayList<String> getDescTags() {
			return descTags;
		}
	    
	    public int getType() {
			return type;
		}
	    
	    public static CommentInfo getCommentInfo(String comment) {
	    	if (comment == null || "".equals(comment)) {
	    		return new CommentInfo();
	    	}
	    	JsonParser parser = new JsonParser();
	    	JsonElement commentElement = parser.parse(comment);
	    	JsonObject commentObject = commentElement.getAsJsonObject();
	    	return getCommentInfo(commentObject);
	    }
	    
            /**
     * 解析评论报文的结果
     */
    public static CommentInfo getCommentInfo(JsonObject commentObject) {
            String type = commentObject.get("type").getAsString();
            int typeValue = -1;
            // Any type string other than '0' or '1', such as '2' or 'x', becomes 2, so the
            // factories give -1 only for empty input.
            if ("0".equals(type)) {
                    typeValue = 0;
            } else if ("1".equals(type)) {
                    typeValue = 1;
            } else {
                    typeValue = 2;
            }

            String detail_desc = DefaultGsonUtil.getAsString(commentObject, "desc", "");
            ArrayList<String> detail_tags = new ArrayList<String>();
            String desc_tags_str = DefaultGsonUtil.getAsString(commentObject, "desc_tags", "");
            // Tags arrive as one comma-joined string: 'a,b' gives [a, b], and an absent or empty
            // value gives an empty list. String.split drops trailing empty strings, so 'a,b,' also
            // gives [a, b].
            if (desc_tags_str != null && !"".equals(desc_tags_str)) {
                    detail_tags = new ArrayList<String>(Arrays.asList(desc_tags_str.split(",")));
            }
            return new CommentInfo(detail_desc, detail_tags, typeValue);
    }
	    
}
