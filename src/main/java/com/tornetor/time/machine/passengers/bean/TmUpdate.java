package com.tornetor.time.machine.passengers.bean;

/**
 * Answer of version/index. result "0" or empty means no update; any other value is handed to the
 * update dialog with desc and the download URL.
 */
public class TmUpdate {
    public String result;
    public String desc;
    public String lastAppDownloadUrl;
}
