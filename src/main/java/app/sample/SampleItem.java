/*
 * Plain mutable holder for one sample entry, with public fields.
 */
package app.sample;

public class SampleItem {
    public String date;
    public String imageUrl;
    public String time;
    public String name;

    /**
     * Arguments come as date, URL, name, time, which is not the field order.
     */
    public SampleItem(String date, String imageUrl,String name,String time) {
        this.date = date;
        this.name = name;
        this.imageUrl = imageUrl;
        this.time = time;
    }


}
