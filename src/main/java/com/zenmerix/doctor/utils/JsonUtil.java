package com.zenmerix.doctor.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class JsonUtil {
	/**
	 * @param name 银行卡用户姓名
	 * @param id_number 用户ID号
	 * @param card_number 银行卡号
	 * @param bank 银行名称
	 * @param account_of_bank 开户行 
	 * @param province 开户省
	 * @param city 开户城市
	 * @param phone 用户 手机号
	 * @return 银行卡数据json
	 */
	public static String makeBankBindInfo(
			String name,
			String id_number,
			String card_number, 
			String bank,
			String account_of_bank,
			String province,
			String city,
			String phone,boolean needEncode
			
	)
	{
		// Null fields become empty strings, so every key is always present. Quotes and
		// backslashes in the values are escaped.
		String re = "";
		if(name == null){
			name = "";
		}
		if(id_number == null){
			id_number = "";
		}
		if(card_number == null){
			card_number = "";
		}
		if(bank == null){
			bank = "";
		}
		if(account_of_bank ==null){
			account_of_bank = "";
		}
		if(province == null){
			province = "";
		}
		if(city == null){
			city = "";
		}
		if(phone == null){
			phone = "";
		}
		StringBuffer sb = new StringBuffer("{");
		sb.append("\"name\":\""+escape(name)).append("\",");
		sb.append("\"id_number\":\""+escape(id_number)).append("\",");
		sb.append("\"card_number\":\""+escape(card_number)).append("\",");
		sb.append("\"bank\":\""+escape(bank)).append("\",");
		sb.append("\"account_of_bank\":\""+escape(account_of_bank)).append("\",");
		sb.append("\"province\":\""+escape(province)).append("\",");
		sb.append("\"city\":\""+escape(city)).append("\",");
		sb.append("\"phone\":\""+escape(phone)).append("\"");
		sb.append("}");
		re = sb.toString();
		// Encoding with UTF-8 turns the JSON into one URL-safe value, for example {" into %7B%22.
		// Java always supports UTF-8, so the empty catch does not run.
		if(needEncode){
			try {
				re = URLEncoder.encode(re, "utf-8");
			} catch (UnsupportedEncodingException e) {
				
			}
			
		}
		
		return re;
	}
	
	private static String escape(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	/**
	 * Wraps "123" in quotes and escapes its inner quotes, printing "\"123\"".
	 */
	public static void  main(String[] args){
		String re = "";
		re = "\"123\"";
		StringBuffer sb = new StringBuffer("");
		sb.append("\""+re.replace("\"", "\\\"")).append("\"");
		re = sb.toString();
		
		System.out.println(re);
	
	}
}
