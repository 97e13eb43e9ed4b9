/*
 * Loads a province and city table from the asset configdata/cities.txt into two static lists that
 * the whole app shares. Call init or loadCities once before reading Provinces and Cities.
 */
package com.zenmerix.doctor.factory;

import android.content.Context;

import com.zenmerix.doctor.utils.IOUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DataFactory {
    /**
     * Parallel lists: Cities.get(i) holds the cities of Provinces.get(i). Each load appends, so
     * calling init twice duplicates every entry.
     */
    public static ArrayList<String> Provinces=new ArrayList<>();
    public static ArrayList<ArrayList<String>> Cities=new ArrayList<>();

    public static void init(Context context){
        loadCities(context);
    }

    public static void loadCities(Context context){
        try {
            InputStream input = context.getAssets().open("configdata/cities.txt");
            byte[] datas = IOUtil.readFromInputStream(input);
            // With null bytes the method returns at once and leaves both lists as they were.
            if (datas == null) {
                return;
            }
            // One line per province, decoded as UTF-8, with the fields separated by tabs.
            String[] cities= new String(datas,"utf-8").split("\n");
            for(String city: cities)
            {
                city=city.trim();
                if("".equals(city))continue;
                String[] citys=city.split("\t");
                Provinces.add(citys[0]);//省份名
                ArrayList<String> ct=new ArrayList<>();
                for(int j=1;j<citys.length;j++)
                {
                    // Fields longer than four characters are dropped. For the line "P\tAB\tABCDE"
                    // the province is P and its list is [AB].
                    if(citys[j].length()<=4) {
                        ct.add(citys[j]);//城市名
                    }
                }
                Cities.add(ct);
            }
        }catch (IOException e) {
            e.printStackTrace();
        }
    }
}
