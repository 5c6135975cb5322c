/*
 * Generates random ASCII letters, letter and digit strings, and bounded ints with a new
 * java.util.Random for each generating call. The string methods append one character per position
 * to a StringBuffer, so a count of 0 or less gives an empty string.
 */
package app.util;

import java.util.Random;

public class RandomStrings {
    /**
     * 随机生成大写英文字符
     * @return String
     */
    public static String randomUpperChar(){
        Random random = new Random();
        int i = random.nextInt(26);
        // nextInt(26) is 0 to 25, and adding 65 maps it onto 'A' to 'Z'.
        char c = (char)(i+65);
        return String.valueOf(c);
    }

    /**
     * 随机生成数字和大写英文字符
     * @return String
     */
    public static String randomUpperAlphanumeric(int n){
        StringBuffer bf = new StringBuffer();
        Random random = new Random();
        for(int i=0; i<n; i++){
            // Coin flip per position: even gives an uppercase letter, odd gives a digit appended
            // as its decimal character, so n = 3 could give "A7Q".
            if(random.nextInt(2) % 2 == 0) {
                int j = random.nextInt(26);
                char c = (char) (j + 65);
                bf.append(c);
            }else{
                int j = random.nextInt(10);
                bf.append(j);
            }
        }
        return bf.toString();
    }

    /**
     * 随机生成数字、大小写英文字符
     * @return String
     */
    public static String randomMixedAlphanumeric(int n){
        StringBuffer bf = new StringBuffer();
        Random random = new Random();
        for(int i=0; i<n; i++) {
            // Half the positions are digits and a quarter each are upper or lower case, so one
            // given digit has chance 1/20 but one given letter only 1/104.
            if(random.nextInt(2) % 2 == 0) {
                if (random.nextInt(2) % 2 == 0) {
                    int j = random.nextInt(26);
                    char c = (char) (j + 65);
                    bf.append(c);
                } else {
                    int j = random.nextInt(26);
                    char c = (char) (j + 97);
                    bf.append(c);
                }
            }else{
                int j = random.nextInt(10);
                bf.append(j);
            }
        }
        return bf.toString();
    }

    /**
     * 随机生成小写英文字符
     * @return String
     */
    public static String randomLowerChar(){
        Random random=new Random();
        int i = random.nextInt(26);
        // Adding 97 maps 0 to 25 onto 'a' to 'z'.
        char c = (char)(i+97);
        return String.valueOf(c);
    }

    /**
     * 随机生成数字和小写英文字符
     * @return String
     */
    public static String randomLowerAlphanumeric(int n){
        StringBuffer bf = new StringBuffer();
        Random random = new Random();
        for(int i=0; i<n; i++){
            if(random.nextInt(2) % 2 == 0) {
                int j = random.nextInt(26);// 0~25
                char c = (char) (j + 97);
                bf.append(c);
            }else{
                int j = random.nextInt(10);
                bf.append(j);
            }
        }
        return bf.toString();
    }

    /**
     * 随机生成指定位数的大写英文字符
     * @return String
     */
    public static String randomUpperString(int count){
        StringBuffer bf = new StringBuffer();
        Random random = new Random();
        for(int i=0; i<count; i++){
            int j = random.nextInt(26);
            char c = (char)(j+65);
            bf.append(c);
        }
        return bf.toString();
    }


    /**
     * 随机生成0到count之间（不含count）的整数
     * @param count
     * @return int
     */
    public static int randomInt(int count){
        // A count of 0 or less returns 0 instead of letting nextInt throw.
        if(count > 0) {
            return new Random().nextInt(count);
        }
        return 0;
    }

    /**
     * 随机生成值为某个范围内的值
     * @return int
     */
    public static int randomIntInRange(int min,int max){
        // min is inclusive and max exclusive, so (5, 8) gives 5, 6 or 7; max <= min returns 0 even
        // when 0 is outside the range, and a max - min that overflows int makes nextInt throw.
        if(max > min) {
            return new Random().nextInt(max - min) + min;
        }
        return 0;
    }

    /**
     * 随机生成指定位数的小写英文字符
     * @return String
     */
    public static String randomLowerString(int count){
        StringBuffer bf = new StringBuffer();
        Random random = new Random();
        for(int i=0; i<count; i++){
            int j = random.nextInt(26);
            char c = (char)(j+97);
            bf.append(c);
        }
        return bf.toString();
    }

}
