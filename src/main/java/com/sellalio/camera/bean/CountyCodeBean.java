/*
 * Holds the country-code area list and caches it in a file with Java object serialization.
 * writeSerialzable writes a fixed String header and then the bean on a new thread. readSerialzable
 * reads the same two objects back in that order on another new thread and reports the bean, or a
 * failure, through SerialBack. A change to the write order or to the serialized classes must be
 * matched on the read side.
 */
package com.sellalio.camera.bean;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

import app.util.Logger;

public class CountyCodeBean extends BaseBean implements Serializable {
    /**
     * A file name for the cache; both methods take the full path from the caller rather than
     * reading this constant.
     */
    public static final String serialName = "CountyCodeBean.out";

    private static final long serialVersionUID = -4584891741186943051L;
    private List<AreasBean> areas;


    /**
     * accessT : AT
     * name : 奥地利
     * code : 43
     * name_en : Austria
     * nc : 00$1$
     */

    public static class AreasBean implements Serializable{
        private String ac;
        private String cn_name;
        private int code;
        private String en_name;
        private String nc;
        private String sortLetters;

        public String getAc() {
            return ac;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        public String getCn_name() {
            return cn_name;
        }

        public void setCn_name(String cn_name) {
            this.cn_name = cn_name;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getNc() {
            return nc;
        }

        public void setNc(String nc) {
            this.nc = nc;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    /**
     * 反序列化
     * @param path
     */
    public static void readSerialzable(final String path, final SerialBack callback){
        // Each call starts its own thread, so the callback runs on that background thread and a
        // caller needing a particular thread must switch itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ObjectInputStream in = new ObjectInputStream(new FileInputStream(path));
                    // The header must be read first, since it was written first; reading the bean
                    // in its place would make the cast to CountyCodeBean fail.
                    String title = (String) in.readObject();
                    CountyCodeBean cc = (CountyCodeBean) in.readObject();
                    in.close();
                    Logger.i("CountyCodeBean",title);
                    Logger.i("CountyCodeBean","w1:" + cc);
                    callback.onSerialBack(cc);
                }catch (IOException e){
                    e.printStackTrace();
                    Logger.i("CountyCodeBean","readSerialzable | " + e.getMessage());
                    callback.onUnSerialBack();
                }catch (ClassNotFoundException ex){
                    ex.printStackTrace();
                    Logger.i("CountyCodeBean","readSerialzable | " + ex.getMessage());
                    callback.onUnSerialBack();
                }
            }
        }).start();
    }

    /**
     * 序列化
     * @param o 序列化对象
     * @param path
     */
    public static void writeSerialzable(final CountyCodeBean o, final String path){
        // Writing reports neither success nor failure to the caller, so a read started right after
        // may find the file missing or incomplete.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectOutputStream out = null;
                try {
                    // FileOutputStream truncates any existing file at path, so a completed write
                    // leaves exactly one header followed by one bean.
                    out = new ObjectOutputStream(new FileOutputStream(path));
                    out.writeObject("== 系列化国家码 ==");
                    out.writeObject(o);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    String s = e.getMessage();
                }

            }
        }).start();
    }

    /**
     * onSerialBack receives the decoded bean; onUnSerialBack signals that reading failed and no
     * bean is available.
     */
    public interface SerialBack{
        void onSerialBack(CountyCodeBean cc);
        void onUnSerialBack();
    }
}
