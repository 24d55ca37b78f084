/*
 * Accepts eleven digits, 1 then 3–9: 13912345678 passes and 12912345678 fails. A null phone
 * throws.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * 手机号校验：1 开头的 11 位号码
 */
public class PhoneValidator {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValid(String phone) {
        return MOBILE.matcher(phone).matches();
    }
}
