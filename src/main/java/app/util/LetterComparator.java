package app.util;

import com.sellalio.camera.bean.attendance.AdPersonBean;

import java.util.Comparator;

public class LetterComparator implements Comparator<AdPersonBean> {
    @Override
    public int compare(AdPersonBean o1, AdPersonBean o2) {

      // "#" sorts before all other letters and "@" after them, and the rest compare as strings.
      // getLetters must not be null.
      if (o1.getLetters().equals(o2.getLetters())) {
         return 0;
      } else if (o1.getLetters().equals("@")
           || o2.getLetters().equals("#") ) {
         return 1;
      } else if (o1.getLetters().equals("#")
              || o2.getLetters().equals("@")) {
         return -1;
     } else {
        return o1.getLetters().compareTo(o2.getLetters());
     }
    }
}
