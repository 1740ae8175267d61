/*
 * Wraps android.util.Log with a prefix naming the caller's location, and pretty-prints JSON. Each
 * level method passes into logs, which builds a "[ (File:line)#Method ]" prefix from a fixed stack
 * depth and uses the frame's file name as the tag. printJson serializes an object, indents JSON
 * objects or arrays by four spaces, and passes the result to logs at info level. With showLog
 * false, logs and the JSON formatter return at once, while printStack still writes to Log.
 */
package com.motorola.register.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

public class LogUtils {

    /**
     * Level codes used by the switch in logs; any other value is logged at error level.
     */
    public static final int V = 0x1;
    public static final int D = 0x2;
    public static final int I = 0x3;
    public static final int W = 0x4;
    public static final int E = 0x5;

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * While this is false, logs returns before formatting anything, so none of the level methods
     * write to Log.
     */
    private static final boolean showLog = false;
    private static final String DEFAULT_LOG_TAG = "screenprotect";

    public static void v(Object msg) {
        logs(V, null, msg);
    }

    public static void d(Object msg) {
        logs(D, null, msg);
    }

    public static void i(Object msg) {
        logs(I, null, msg);
    }

    public static void w(Object msg) {
        logs(W, null, msg);
    }

    public static void e(Object msg) {
        logs(E, null, msg);
        // The stack trace goes to standard error even while showLog is false, because it does not
        // go through logs.
        if (msg instanceof Exception) {
            ((Exception) msg).printStackTrace();
        }
    }

    private synchronized static void logs(int type, String tagStr, Object object) {
        String msg;
        if (!showLog) {
            return;
        }
        String message = null;
        // A null argument is logged as placeholder text rather than dropped.
        if (object == null) {
            msg = "Log with null Object";
        } else {
            msg = object.toString();
        }

        if (msg == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[ ");
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Fixed stack depth. The file, line and method shown are those of the frame at index 5, so
        // adding or removing a wrapper between the caller and logs changes which frame is
        // reported.
        int index = 5;
        String className = stackTrace[index].getFileName();
        String methodName = stackTrace[index].getMethodName();
        int lineNumber = stackTrace[index].getLineNumber();
        // Capitalizes the first letter, so onNext becomes OnNext.
        methodName = methodName.substring(0, 1).toUpperCase(Locale.US) + methodName.substring(1);
        stringBuilder.append("(");
        stringBuilder.append(className);
        stringBuilder.append(":");
        stringBuilder.append(lineNumber);
        stringBuilder.append(")#");
        stringBuilder.append(methodName);
        stringBuilder.append(" ] ");

        if (tagStr != null) {
            stringBuilder.append(tagStr);
            stringBuilder.append(": ");
        }
        stringBuilder.append(msg);
        message = stringBuilder.toString();

        switch (type) {
            case V:
                // The caller's file name, not a fixed string, serves as the Log tag at every
                // level.
                android.util.Log.v(className, message);
                break;
            case D:
                android.util.Log.d(className, message);
                break;
            case I:
                android.util.Log.i(className, message);
                break;
            case W:
                android.util.Log.w(className, message);
                break;
            case E:
                android.util.Log.e(className, message);
                break;
            default:
                android.util.Log.e(className, message);
        }
    }

    /**
     * pos picks the frame at index pos + 3. The default of 1 reads index 4, which assumes the call
     * came through the two-argument overload.
     */
    public synchronized static void printJson(String tag, Object msg, int pos) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        String className = stackTrace[pos + 3].getFileName();
        String methodName = stackTrace[pos + 3].getMethodName();
        int lineNumber = stackTrace[pos + 3].getLineNumber();

        methodName = methodName.substring(0, 1).toUpperCase(Locale.US) + methodName.substring(1);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[ ").append("(").append(className).append(":").append(lineNumber).append(")#").append(methodName).append(" ] ");

        // The location header becomes the tag and the original tag becomes headString. This gives
        // a tag such as "[ (File:12)#Method ] onNext:" followed by a line separator.
        printJson(stringBuilder.toString(), tag, JsonUtils.toJson(msg));
    }

    public synchronized static void printJson(String tag, Object msg) {
        printJson(tag, msg, 1);
    }

    /**
     * Pretty-prints only text that starts with { or [. Malformed JSON and other text are logged
     * unchanged after any parse error is logged.
     */
    private static synchronized void printJson(String tag, String headString, String msg) {
        if (!showLog) {
            return;
        }
        if (headString != null) {
            tag = tag + headString + ":" + LINE_SEPARATOR;
        }

        String message = "";

        try {
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (Exception e) {
            LogUtils.e(e);
            message = msg;
        }
        logs(I, tag, message);
    }

    public synchronized static void printJson(String tag, String msg) {
        // Passes "" as the tag and the caller's tag as headString, so the output starts with that
        // tag and a colon on its own line.
        printJson("", tag, msg);
    }

    /**
     * Dumps every frame under the default tag by calling Log.d directly, which bypasses the
     * showLog check in logs.
     */
    public synchronized static void printStack() {
        printLine(DEFAULT_LOG_TAG, true);
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (final StackTraceElement stackElement : stackTrace) {
            String className = stackElement.getFileName();
            String methodName = stackElement.getMethodName();
            int lineNumber = stackElement.getLineNumber();

            android.util.Log.d(DEFAULT_LOG_TAG, "\u2551 " + className + ":" + lineNumber + ":" + methodName);
        }
        printLine(DEFAULT_LOG_TAG, false);
    }

    public static void printLine(String tag, boolean isTop) {
    }
}
