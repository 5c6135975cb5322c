/*
 * Builds a fixed list of thirty sample entries split into four date bands, where every entry in a
 * band shares the same image URL and timestamp and only the name differs.
 */
package app.sample;

import java.util.ArrayList;
import java.util.List;

public class SampleData {
    public static final int ITEM_COUNT = 30;

    public static List<SampleItem> createItems() {
        List<SampleItem> datas = new ArrayList<>();
        // Index bands give sizes 5, 10, 10 and 5: indices 0–4 take the first branch, 5–14 the
        // second, 15–24 the third and 25–29 the last.
        for (int i = 0; i < ITEM_COUNT; i++) {
            if (i < 5) {
                // Names run from name0 to name29, so names are unique while dates repeat inside a
                // band.
                datas.add(new SampleItem("2018-03-26", "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1144405335,2029061999&fm=27&gp=0.jpg","name"+i,"2018-03-26 12:50:21"));
            } else if (i < 15) {
                datas.add(new SampleItem("2018-03-25", "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3652839969,2526397191&fm=200&gp=0.jpg","name"+i,"2018-03-25 12:50:21"));
            } else if (i < 25) {
                datas.add(new SampleItem("2018-03-23", "http://img1.imgtn.bdimg.com/it/u=2760063838,3989419243&fm=27&gp=0.jpg","name"+i,"2018-03-23 12:50:21"));
            } else {
                datas.add(new SampleItem("2018-03-21", "http://img1.imgtn.bdimg.com/it/u=3440016527,164210732&fm=27&gp=0.jpg", "name"+i,"2018-03-21 12:50:21"));

            }
        }
        return datas;
    }
}
