/*
 * Gathers app-wide static helpers: last-known device location, hiding the soft keyboard, MD5 hex
 * digests, mm:ss formatting and a capped search history. The history lives under one preference
 * key, "HISTORY_SEARCH", in two forms: setHistoryListString and getHistoryListString use a
 * pipe-separated string, while setHistoryList and getHistoryList store a TmHistoryBean object, and
 * each pair reads only the form it writes. getLatitude and getLongitude each call getLocation anew
 * rather than sharing one fix.
 */
package com.tornetor.time.machine.passengers.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.tornetor.time.machine.passengers.bean.TmHistoryBean;
import com.tornetor.time.machine.passengers.bean.TmPlaceAutoBean;
import com.tornetor.time.machine.passengers.bean.TmTravelPlaceSearch;
import com.qx.wz.utils.SharedUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class TmUtil {

    /**
     * Cap on stored history entries, used by both history formats; it is not final, so changing it
     * at runtime changes both limits.
     */
    static int max_arrayHistory = 8;

    /**
     * 获取经纬度
     *
     * @param context
     * @return
     */

    @SuppressLint("MissingPermission")
    public static Location getLocation(Context context) {
        //上下文对象，进行定位必须的
        //定位必要条件  地理位置管理器
        //获取地理位置管理器
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = mLocationManager.getProviders(true);
        // Stays null when neither GPS nor network is an enabled provider, or when the chosen
        // provider has no cached fix.
        Location lastKLocation = null;
        // GPS is preferred; the network provider is consulted only when GPS is not enabled, not
        // when GPS merely has no fix.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            String provider = LocationManager.GPS_PROVIDER;

            lastKLocation = mLocationManager.getLastKnownLocation(provider);
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            lastKLocation =  mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return lastKLocation;
    }

    public static   String getLatitude(Context context){
        Location lastKnownLocation=getLocation(context);
        if(lastKnownLocation!=null){
            // Concatenation with "" gives the double's string form, e.g. "31.2304"; null means no
            // location was available.
            return lastKnownLocation.getLatitude()+"";
        }else {
            return null;
        }
    }

    public static   String getLongitude(Context context){
        Location lastKnownLocation=getLocation(context);
        if(lastKnownLocation!=null){
            return lastKnownLocation.getLongitude()+"";
        }else {
            return null;
        }
    }

    //隐藏软键盘
    public static void hideSoftKeyboard(Activity mContext) {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Skips the call when the window already asks for a hidden keyboard; a focused view is
            // needed because its window token identifies the window. Any throwable is swallowed.
            if (mContext.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                if (mContext.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String md5(String pwd,String key) {
        if (TextUtils.isEmpty(pwd))
            return "";
        try {
            StringBuffer sb = new StringBuffer();
            String res = "";
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The key is appended to the input before hashing; getBytes uses the platform default
            // charset, so non-ASCII input hashes by that encoding.
            byte[] result = digest.digest((pwd+key).getBytes());

            for (byte b : result) {
                // Masking makes the byte unsigned (e.g. -1 becomes 255, "ff"); single hex digits
                // get a leading zero, so the result is always 32 lowercase hex characters.
                int number = b & 0xff;
                String num = Integer.toHexString(number);
                if (num.length() == 1) {
                    sb.append("0" + num);
                } else {
                    sb.append(num);
                }
            }
            res = sb.toString();
            return res;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将查到的秒值换成时间样式
     * 03:30
     *
     * @param second
     * @return
     */
    public static String timeParse(long second) {
        StringBuffer stringBuffer = new StringBuffer();
        // Example: 210 seconds gives 3 and 30, formatted "03:30"; minutes are not capped, so 6000
        // gives "100:00".
        long minute = second / 60;
        long last_second = second % 60;

        if(("" +  minute).length() < 2){
            stringBuffer.append("0");
        }
        stringBuffer.append(minute+":");
        if(("" +last_second).length() < 2){
            stringBuffer.append("0");
        }
        stringBuffer.append(last_second);

        return stringBuffer.toString();
    }

    /**
     * 将查到的毫秒值换成时间样式
     * 03:30
     *
     * @param second
     * @return
     */
    public static String timeParseOlder(long second) {
        StringBuffer stringBuffer = new StringBuffer();
        // Input is milliseconds, rounded to the nearest whole second first: 209600 ms becomes 210
        // s, so "03:30".
        long minute = Math.round(second / 1000d) / 60;
        long last_second = Math.round(second / 1000d) % 60;

        if(minute < 10){
            stringBuffer.append("").append("0");
        }
        stringBuffer.append(minute+":");
        if(last_second < 10){
            stringBuffer.append("0");
        }

        stringBuffer.append(last_second);

        return stringBuffer.toString();
    }

    /**
     * 历史记录数据解析
     * @return
     */
    public static ArrayList<TmTravelPlaceSearch.Row> getHistoryListString(){
        ArrayList<TmTravelPlaceSearch.Row> listString = new ArrayList<>();

        // Entries are pipe-separated; empty segments are skipped and each remaining one becomes a
        // Row address, oldest first.
        String history_contents = SharedUtil.getPreferStr("HISTORY_SEARCH");

        if(!TextUtils.isEmpty(history_contents)) {
            String[] content = history_contents.split("\\|");
            for (int i = 0; i < content.length; i++) {
                if(!TextUtils.isEmpty(content[i])){
                    TmTravelPlaceSearch.Row row = new TmTravelPlaceSearch.Row();
                    row.setAddress(""+content[i]);
                    Log.e("###getHistoryList", "getHistoryList +history_contents[i] = " + content[i]+"  i " + i);
                    listString.add(row);
                }
            }
        }
        return listString;
    }

    /**
     * 历史记录 保存数据
     * @param history_item
     */
    public static void setHistoryListString(String history_item){
        String history_contents = SharedUtil.getPreferStr("HISTORY_SEARCH");
        StringBuffer stringBuffer = new StringBuffer();

        if(!TextUtils.isEmpty(history_contents)) {
            String[] content = history_contents.split("\\|");

            for (int i = 0; i < content.length; i++) {
                // Keeps entries differing case-insensitively from the new item, taking indexes 0
                // to 6 and stopping at index 7, so at most seven old entries remain before the new
                // item is appended last. Example: "a|b|c" with "b" becomes "a|c|b".
                if(!TextUtils.isEmpty(content[i]) && !history_item.equalsIgnoreCase(content[i])){
                    if(i == 0){
                        stringBuffer.append(content[i]);
                    }
                    else if(i == (max_arrayHistory-1)){
                        break;
                    }
                    else if(i > 0 && i < (max_arrayHistory-1)){
                        stringBuffer.append("|" +  content[i]);
                    }
                }
            }

            stringBuffer.append(stringBuffer.length() > 0 ? "|" : "").append(history_item.toString());
            Log.e("###setHistoryList", "setHistoryList +history_contents[i] = " + stringBuffer.toString());
            SharedUtil.setPreferStr("HISTORY_SEARCH",stringBuffer.toString());

        }else{
            stringBuffer.append(history_item.toString());
            Log.e("###setHistoryList", "setHistoryList +history_contents[i] = " + stringBuffer.toString());
            SharedUtil.setPreferStr("HISTORY_SEARCH",stringBuffer.toString());
        }

    }



    /**
     * 保存数据
     * @param history_item
     */
    public static void setHistoryList(String history_item){
        TmHistoryBean history_contents = (TmHistoryBean) SharedUtil.getObj("HISTORY_SEARCH",TmHistoryBean.class);
        ArrayList<String> listString = new ArrayList<>();

       //数据不为空
        if(history_contents!=null){
            ArrayList<String> history = history_contents.getHistory();

            boolean add=true;
            if(history!=null&& history.size()>0){
                // Scans from the end: any case-insensitive match cancels the add, leaving the
                // existing entry where it is, and entries past index 7 are removed.
                for(int i=history.size()-1;i>=0;i--){
                    if(history.get(i).equalsIgnoreCase(history_item)){
                        add=false;
                    }
                    if(i>(max_arrayHistory-1)){
                        history.remove(i);
                    }
                }
            }

            if(add){
                history.add(history_item.trim());
                // Over the cap, index 7 is removed: with eight stored entries the new one arrives
                // at index 8, the eighth old entry is dropped and the new one shifts to index 7.
                if(history.size()>max_arrayHistory){
                    history.remove(max_arrayHistory-1);
                }
            }

            history_contents.setHistory(history);
            SharedUtil.setObj("HISTORY_SEARCH",history_contents);

        }else{
            //数据为空 第一次数据新增
           TmHistoryBean history_content1 = new TmHistoryBean();

            // The first save creates a bean holding just the trimmed item.
            listString.add(history_item.trim());
            history_content1.setHistory(listString);
            SharedUtil.setObj("HISTORY_SEARCH",history_content1);
        }

    }

    /**
     * 历史记录数据解析
     * @return
     */
    public static ArrayList<TmPlaceAutoBean.Row> getHistoryList(){
        // Reads the object form under the same key and maps each string to a Row place in stored
        // order; a missing bean or empty list gives an empty list.
        TmHistoryBean history_contents = (TmHistoryBean) SharedUtil.getObj("HISTORY_SEARCH",TmHistoryBean.class);
        ArrayList<TmPlaceAutoBean.Row> listString = new ArrayList<>();

       //数据不为空
        if(history_contents!=null){
            ArrayList<String> history = history_contents.getHistory();

            if(history!=null&& history.size()>0){
                for(int i=0;i<history.size();i++){
                    TmPlaceAutoBean.Row row = new TmPlaceAutoBean.Row();
                    row.setPlace(history.get(i));
                    listString.add(row);
                }
            }
        }
        return listString;
    }
}
