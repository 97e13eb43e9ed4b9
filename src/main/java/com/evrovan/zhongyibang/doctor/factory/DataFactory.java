/*
 * Fills static lists from two asset text files when init is called: cities.txt gives the parallel
 * Provinces and Cities lists, and banks.txt gives Banks. The lists are only ever appended to, so
 * each further init call adds the same entries again. A read or decoding error is printed and
 * leaves the lists with whatever was added before it.
 */
package com.evrovan.zhongyibang.doctor.factory;

import android.content.Context;

import com.zenmerix.doctor.utils.IOUtil;

import java.io.IOException;
import java.util.ArrayList;

public class DataFactory {
	public static ArrayList<String> Provinces = new ArrayList<String>();
	public static ArrayList<ArrayList<String>> Cities = new ArrayList<ArrayList<String>>();
	public static ArrayList<String> Banks = new ArrayList<String>();

	private static void initBanks(Context mContext) {
		byte[] bytes;
		try {
			bytes = IOUtil.readFromInputStream(mContext.getAssets().open("configdata/banks.txt"));

			if (bytes != null) {
				String str = new String(bytes, "utf-8");
				String [] bs = str.split("\n");
				for(String s : bs){
					s = s.trim();
					if("".equals(s))
						continue;
					// Trimmed lines longer than six characters are skipped, not cut short.
					if(s.length()>6)
						continue;
					Banks.add(s);
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void initCities(Context mContext) {

		byte[] bytes;
		try {
			bytes = IOUtil.readFromInputStream(mContext.getAssets().open(
					"configdata/cities.txt"));
			if (bytes != null) {
				String str = new String(bytes, "utf-8");
				String[] bs = str.split("\n");
				for (String b : bs) {
					b = b.trim();
					if ("".equals(b))
						continue;
					// Each line is tab-separated: the first field is a province and the rest are
					// its cities, so Provinces.get(i) pairs with Cities.get(i). For example,
					// "P\tA\tB" adds P and the list [A, B]; a city longer than four characters is
					// left out, but the province is still added.
					String[] c = b.split("\t");
					Provinces.add(c[0]);
					ArrayList<String> clist = new ArrayList<String>();
					for (int i = 1, len = c.length; i < len; i++) {
						if(c[i].length()>4)
							continue;
						clist.add(c[i]);
					}
					Cities.add(clist);
				}

			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void init(Context mContext) {
		initCities(mContext);
		initBanks(mContext);
	}

}
