/*
 * Stand-in of the app's merchant backend (not the real server): registration, password reset,
 * login and the logged-in account's own data.
 */
package stubserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The endpoints of the registration, password-reset and login jobs. Passwords are kept as the
 * upper-case hex MD5 of the plain text: register, reset and change-password send the plain
 * password, login sends its MD5 (LoginActivity hashes it with MD5Utils.getUpperCaseStringMD5).
 */
public class LoginEndpoints implements Endpoints {

    static final String SMS_REGIST = "regist";
    static final String SMS_FIND_PASS = "findPass";

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private StandInServer server;
    private Store store;

    @Override
    public void register(StandInServer s) {
        this.server = s;
        this.store = s.store();
        s.get("api/ImageCaptca_findImageCaptcha", new Handler() {
            @Override
            public Reply handle(Request req) {
                return findImageCaptcha();
            }
        });
        s.get("api/ImageCaptca_image", new Handler() {
            @Override
            public Reply handle(Request req) throws IOException {
                return image(req);
            }
        });
        s.get("api/Login_registCaptcha", new Handler() {
            @Override
            public Reply handle(Request req) {
                return smsCaptcha(req, SMS_REGIST);
            }
        });
        s.get("api/Login_findPassCaptcha", new Handler() {
            @Override
            public Reply handle(Request req) {
                return smsCaptcha(req, SMS_FIND_PASS);
            }
        });
        s.post("api/Login_regist", new Handler() {
            @Override
            public Reply handle(Request req) {
                return regist(req);
            }
        });
        s.post("api/Login_findPassWord", new Handler() {
            @Override
            public Reply handle(Request req) {
                return findPassWord(req);
            }
        });
        s.post("api/Login_login", new Handler() {
            @Override
            public Reply handle(Request req) {
                return login(req);
            }
        });
        s.get("api/Login_loginOut", new Handler() {
            @Override
            public Reply handle(Request req) {
                store.closeSession(req.session().sessionId);
                return Reply.ok(done(), "已退出登录");
            }
        });
        s.get("api/Member_myInfo", new Handler() {
            @Override
            public Reply handle(Request req) {
                return Reply.ok(userInfo(req.account()));
            }
        });
        s.get("api/Shoper_payChannel", new Handler() {
            @Override
            public Reply handle(Request req) {
                return payChannel(req.account());
            }
        });
        s.post("api/Member_modifyPass", new Handler() {
            @Override
            public Reply handle(Request req) {
                return modifyPass(req);
            }
        });
    }

    // ------------------------------------------------------------------ captchas

    /** ImageCaptca_findImageCaptcha: data = ImageCaptcha; the image is served by this server. */
    private Reply findImageCaptcha() {
        String code = store.randomDigits(4);
        String token = store.putImageCaptcha(code);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("imageCaptchaToken", token);
        data.put("imageCaptchaUrl", server.baseUrl() + "api/ImageCaptca_image?token=" + token);
        return Reply.ok(data);
    }

    /** Draws the captcha's digits on a small PNG. */
    private Reply image(Request req) throws IOException {
        String code = store.imageCaptchaCode(req.require("token"));
        if (code == null) {
            throw new ApiError(0, "图形验证码已失效");
        }
        System.setProperty("java.awt.headless", "true");
        int w = 100;
        int h = 40;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(new Color(0xF2F4F7));
            g.fillRect(0, 0, w, h);
            Random r = new Random(code.hashCode());
            g.setStroke(new BasicStroke(1f));
            for (int i = 0; i < 6; i++) {
                g.setColor(new Color(150 + r.nextInt(80), 150 + r.nextInt(80), 150 + r.nextInt(80)));
                g.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h));
            }
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
            for (int i = 0; i < code.length(); i++) {
                g.setColor(new Color(r.nextInt(120), r.nextInt(120), r.nextInt(120)));
                g.drawString(String.valueOf(code.charAt(i)), 10 + i * 22, 29 + r.nextInt(6) - 3);
            }
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }

    /**
     * Login_registCaptcha / Login_findPassCaptcha: checks the phone and the image captcha, then
     * "sends" a 6-digit SMS code (kept in the store, where {@link StandInServer#lastSmsCode} reads it).
     */
    private Reply smsCaptcha(Request req, String purpose) {
        String phone = mobile(req);
        String token = req.require("imageCaptchaToken");
        String code = req.require("imageCaptchaCode");
        if (!store.useImageCaptcha(token, code)) {
            throw new ApiError(0, "图形验证码错误");
        }
        Store.Account existing = store.accountByPhone(phone);
        if (SMS_REGIST.equals(purpose) && existing != null) {
            throw new ApiError(0, "该手机号已注册");
        }
        if (SMS_FIND_PASS.equals(purpose) && existing == null) {
            throw new ApiError(0, "该手机号未注册");
        }
        store.putSmsCode(phone, purpose, store.randomDigits(6));
        return Reply.ok(done(), "验证码已发送");
    }

    // ------------------------------------------------------------------ accounts

    /** Login_regist: checks the SMS code, creates the merchant account and its empty shop. */
    private Reply regist(Request req) {
        String phone = mobile(req);
        String plain = password(req, "passWord");
        if (store.accountByPhone(phone) != null) {
            throw new ApiError(0, "该手机号已注册");
        }
        if (!store.useSmsCode(phone, SMS_REGIST, req.require("captcha"))) {
            throw new ApiError(0, "短信验证码错误或已失效");
        }
        synchronized (store) {
            Store.Account a = store.createAccount(phone, Store.md5Upper(plain), 100);
            a.fullName = phone;
            Map<String, Object> shop = new LinkedHashMap<String, Object>();
            shop.put("shoperUserId", a.userId);
            shop.put("shopName", "");
            shop.put("shopTel", phone);
            shop.put("payInterfaceChannelType", 200);
            shop.put("createTime", a.createTime);
            a.shopId = ((Number) store.insert(Store.SHOP, "shopId", shop).get("shopId")).longValue();
        }
        return Reply.ok(done(), "注册成功");
    }

    /** Login_findPassWord: checks the SMS code and sets the new password. */
    private Reply findPassWord(Request req) {
        String phone = mobile(req);
        String plain = password(req, "passWord");
        Store.Account a = store.accountByPhone(phone);
        if (a == null) {
            throw new ApiError(0, "该手机号未注册");
        }
        if (!store.useSmsCode(phone, SMS_FIND_PASS, req.require("captcha"))) {
            throw new ApiError(0, "短信验证码错误或已失效");
        }
        store.setPassword(a.userId, Store.md5Upper(plain));
        return Reply.ok(done(), "密码已重置");
    }

    /** Login_login: passWord is the upper-case hex MD5 of the password. Opens a session; data = LoginInfo. */
    private Reply login(Request req) {
        String phone = req.require("userName");
        String md5 = req.require("passWord");
        Store.Account a = store.accountByPhone(phone);
        if (a == null || !a.passwordMd5.equalsIgnoreCase(md5)) {
            throw new ApiError(0, "用户名或密码错误");
        }
        Store.Session s = store.openSession(a.userId);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("id", a.userId);
        data.put("sessionId", s.sessionId);
        data.put("userName", a.userName);
        return Reply.ok(data, "登录成功");
    }

    /** Member_modifyPass: the logged-in user changes the password; both are sent plain. */
    private Reply modifyPass(Request req) {
        Store.Account a = req.account();
        String oldPlain = req.require("oldPassWord");
        String newPlain = password(req, "newPassWord");
        if (!a.passwordMd5.equalsIgnoreCase(Store.md5Upper(oldPlain))) {
            throw new ApiError(0, "原密码错误");
        }
        store.setPassword(a.userId, Store.md5Upper(newPlain));
        return Reply.ok(done(), "密码修改成功");
    }

    /** Member_myInfo: data = UserInfo of the session's account. */
    private Map<String, Object> userInfo(Store.Account a) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        synchronized (store) {
            data.put("userId", a.userId);
            data.put("fullName", a.fullName);
            data.put("headLogo", a.headLogo);
            data.put("userType", a.userType);
            data.put("workerType", a.workerType);
        }
        return data;
    }

    /** Shoper_payChannel: data = PayChannel of the merchant's shop. */
    private Reply payChannel(Store.Account a) {
        Map<String, Object> shop = store.find(Store.SHOP, "shopId", a.shopId);
        if (shop == null) {
            throw new ApiError(0, "店铺不存在");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("payInterfaceChannelType", shop.get("payInterfaceChannelType"));
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ checks

    private static String mobile(Request req) {
        String phone = req.require("userName");
        if (!MOBILE.matcher(phone).matches()) {
            throw new ApiError(0, "手机号格式不正确");
        }
        return phone;
    }

    private static String password(Request req, String name) {
        req.require(name);
        String p = req.str(name);
        if (p.length() < 6 || p.length() > 20) {
            throw new ApiError(0, "密码须为6-20位");
        }
        return p;
    }

    /** Data of a write that has nothing to return: an empty object, so the app's stream gets a value. */
    private static Map<String, Object> done() {
        return new LinkedHashMap<String, Object>();
    }
}
