// Stand-in for the necer calendar library's SolarTermUtil: the 24 solar terms and the date a term falls
// on in a year, by the common approximation
// day = [Y * 0.2422 + C] - [L / 4] for the years 2001 to 2099.
package com.necer.utils;

import java.util.Locale;

public class SolarTermUtil {

    public enum SolarTermsEnum {
        XIAOHAN(5.4055), DAHAN(20.12), LICHUN(3.87), YUSHUI(18.73), JINGZHE(5.63), CHUNFEN(20.646),
        QINGMING(4.81), GUYU(20.1), LIXIA(5.52), XIAOMAN(21.04), MANGZHONG(5.678), XIAZHI(21.37),
        XIAOSHU(7.108), DASHU(22.83), LIQIU(7.5), CHUSHU(23.13), BAILU(7.646), QIUFEN(23.042),
        HANLU(8.318), SHUANGJIANG(23.438), LIDONG(7.438), XIAOXUE(22.36), DAXUE(7.18), DONGZHI(21.94);

        final double century;

        SolarTermsEnum(double century) {
            this.century = century;
        }
    }

    /** The date of the named term in the year, as yyyy-MM-dd. */
    public static String getSolarTermDate(int year, String name) {
        SolarTermsEnum term = SolarTermsEnum.valueOf(name);
        int y = year % 100;
        int leapDays = term.ordinal() < 4 ? (y - 1) / 4 : y / 4;
        int day = (int) (y * 0.2422 + term.century) - leapDays;
        return String.format(Locale.US, "%04d-%02d-%02d", year, term.ordinal() / 2 + 1, day);
    }
}
