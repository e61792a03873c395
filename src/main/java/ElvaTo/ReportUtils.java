package ElvaTo;

import androidx.fragment.app.Fragment;

import callback.ListCallback;
import permission.PermissionCallback;

import com.google.protobuf.DescriptorProtos;
import com.tencent.beacon.pack.a;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ReportUtils {

    /**
     * 获取DescriptorProtos描述符中的消息类型
     * 
     * @param index 消息类型索引
     * @return 消息类型描述符
     */
    public static Object getDescriptorMessageType(int index) {
        // Index is zero-based into the message types of the descriptor.proto file descriptor; an
        // out-of-range index throws IndexOutOfBoundsException.
        return DescriptorProtos.getDescriptor()
            .getMessageTypes()
            .get(index);
    }

    /**
     * 拼接字符串和整数
     * 
     * @param p1 第一串
     * @param index 整数
     * @param p2 第二串
     * @return 拼接结果
     */
    public static String concatWithInt(String p1, int index, String p2) {
        // Java string concatenation writes a null string as "null", so null arguments never throw
        // here.
        return p1 + index + p2;
    }

    /**
     * 拼接字符串和整数
     * 
     * @param p1 第一串
     * @param index 第一个整数
     * @param p2 第二串
     * @param index2 第二个整数
     * @return 拼接结果
     */
    public static String concatWithInts(String p1, int index, String p2, int index2) {
        return p1 + index + p2 + index2;
    }

    /**
     * 拼接字符串和 Fragment
     * 
     * @param p1 字符串
     * @param fragment 当前 Fragment
     * @param p2 字符串
     * @return 拼接结果
     */
    public static String concatWithFragment(String p1, Fragment fragment, String p2) {
        // The fragment is rendered through its toString(); a null fragment becomes "null".
        return p1 + fragment + p2;
    }

    /**
     * 拼接字符串
     * 
     * @param p1 第一串
     * @param p2 第二串
     * @return 拼接结果
     */
    public static String concatStrings(String p1, String p2) {
        return p1 + p2;
    }

    /**
     * 创建 {@link StringBuilder} 并使用原始参数创建
     *
     * @return 构造得到的对象
     */
    public static StringBuilder newStringBuilder(String param) {
        return new StringBuilder().append(param);
    }

    public static StringBuilder newBuilder(String param) {
        return newStringBuilder(param);
    }

    /**
     * 创建 {@link StringBuilder} 并在其中拼接参数
     *
     * @param str1 原始字符串
     * @param num 长整型
     * @param str2 待拼接字符串
     * @return 构造结果
     */
    public static StringBuilder newStringBuilderWithLong(String str1, long num, String str2) {
        return new StringBuilder().append(str1).append(num).append(str2);
    }

    /**
     * 创建 {@link StringBuilder} 并拼接字符串
     * 
     * @param str1 第一个字符串
     * @param str2 第二个字符串
     * @return 构造结果
     */
    public static StringBuilder concatToBuilder(String str1, String str2) {
        return new StringBuilder().append(str1)
            .append(str2);
    }

    /**
     * The listener must not be null; the error is delivered synchronously on the calling thread.
     */
    public static void notifyError(int code, String msg, String detail, IUiListener listener) {
        listener.onError(new UiError(code, msg, detail));
    }

    public static void appendAll(StringBuilder sb, String p1, String p2, String p3, String p4) {
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
    }

    /**
     * {@link StringBuilder} 工厂方法（拼接字符串）
     * 
     * @param str1 第一个字符串
     * @param str2 第二个字符串
     * @return 创建得到的对象
     */
    public static StringBuilder newStringBuilderConcat(String str1, String str2) {
        return new StringBuilder(str1).append(str2);
    }

    /**
     * 创建新的 a.a_2 并交给给定对象处理
     *
     * @param pack com.tencent.beacon.pack.a 对象
     * @return 创建得到的 a.a_2
     */
    public static a.a_2 newPackFrom(a pack) {
        // The empty a_2 is filled in by pack.a, and the same instance is returned to the caller.
        a.a_2 initPack = new a.a_2();
        pack.a(initPack);

        return initPack;
    }

    /**
     * 解析 XML 解析器中的整数
     *
     * @param parser 给定的 parser
     * @return 下一个节点文本解析得到的整数
     */
    public static int readInt(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Advances one event, expecting the text of the current element; on an end tag getText()
        // returns null and parseInt throws NumberFormatException.
        parser.next();
        return Integer.parseInt(parser.getText());
    }

    /**
     * 解析 XML 解析器中浮点数
     *
     * @param parser 给定的 parser
     * @return 浮点数
     */
    public static float readFloat(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Same precondition as readInt; text such as "1.5" yields 1.5f, while non-numeric text
        // throws NumberFormatException.
        parser.next();
        return Float.parseFloat(parser.getText());
    }

    /**
     * The list and the flag are ignored; the callback runs only when it is not null.
     */
    public static void notifyIfPresent(ArrayList list, boolean b, ListCallback callback) {
        if (callback == null) {
            return;
        }

        callback.onComplete();
    }

    /**
     * The list is ignored; the callback, when not null, is told whether all were granted.
     */
    public static void notifyIfPresent(ArrayList list, boolean allGranted, PermissionCallback callback) {
        if (callback == null) {
            return;
        }

        callback.onResult(allGranted);
    }
}
