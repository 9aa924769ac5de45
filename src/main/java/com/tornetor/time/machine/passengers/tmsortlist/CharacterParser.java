package com.tornetor.time.machine.passengers.tmsortlist;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese characters into lowercase pinyin without tones (pinyin4j); every other character
 * is kept as it is. "北京" gives "beijing", "绿" gives "lv", "A1" stays "A1".
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is a valid combination
            }
            // For a character with several readings the first one is used.
            buffer.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return buffer.toString();
    }
}
