/*
 * Connects Flutter and the Android host over Flutter basic message channels. FApiHost.setup
 * registers one channel for each host method; each incoming message is a list of arguments passed
 * to the given implementation, and the reply is either a one-element list with the result or the
 * three-element list from toErrorList. FApiEventPublisher sends events the other way and opens a
 * new channel for each call. Both directions use UnionMessageCodec, which adds UnionConfig to the
 * standard codec as a tagged list of its ten fields, in the order that fromList and toList share.
 */
package cn.velrelor.union.fapibridge;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FApiBridgeImpl {
    /**
     * Builds the three-element error list that is sent in place of a result. A FlutterError gives
     * its code, message and details. Any other throwable gives its toString text, its simple class
     * name, and one string joining the cause with the stack trace; for example, an
     * IllegalStateException with no cause gives [its toString text, "IllegalStateException",
     * "Cause: null, Stacktrace: ..."].
     */
    protected static ArrayList<Object> toErrorList(Throwable error) {
        ArrayList<Object> errorList = new ArrayList(3);
        if (error instanceof FlutterError) {
            FlutterError flutterError = (FlutterError) error;
            errorList.add(flutterError.code);
            errorList.add(flutterError.getMessage());
            errorList.add(flutterError.details);
        } else {
            errorList.add(error.toString());
            errorList.add(error.getClass().getSimpleName());
            errorList.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        }
        return errorList;
    }

    /**
     * Methods the Flutter side can call; an implementation is bound with setup, and whatever a
     * method returns or throws becomes the reply.
     */
    public interface FApiHost {
        void clearCache();

        String getUserInfoJson();

        UnionConfig getUnionConfig();

        void setFlag(String key, Boolean value);

        void setStringList(String key, List<String> list);

        List<String> getStringList(String key);

        /**
         * Sets api (null: takes it away) as the handler of each call on its channel
         * "dev.flutter.pigeon.FApiHost.NAME": the message is the list of arguments, the answer [result] or
         * the error list.
         */
        static void setup(BinaryMessenger binaryMessenger, FApiHost api) {
            // These names must match the switch cases below; a name with no case falls to the
            // default branch and is handled as getStringList.
            for (String name : new String[]{"clearCache", "getUserInfoJson", "getUnionConfig", "setFlag",
                    "setStringList", "getStringList"}) {
                BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger,
                        "dev.flutter.pigeon.FApiHost." + name, UnionMessageCodec.INSTANCE);
                // With no api, each channel's handler is cleared, so incoming calls on that
                // channel get no handler.
                if (api == null) {
                    channel.setMessageHandler(null);
                    continue;
                }
                channel.setMessageHandler((message, reply) -> {
                    // Only setFlag, setStringList and getStringList read the argument list, by
                    // position; the other three calls ignore it, so for them it can be null.
                    ArrayList<Object> args = (ArrayList<Object>) message;
                    ArrayList<Object> wrapped = new ArrayList<>();
                    try {
                        switch (name) {
                            case "clearCache":
                                api.clearCache();
                                // A void call still replies with a one-element list holding null,
                                // so every successful reply has length one and every failure has
                                // length three.
                                wrapped.add(null);
                                break;
                            case "getUserInfoJson":
                                wrapped.add(api.getUserInfoJson());
                                break;
                            case "getUnionConfig":
                                wrapped.add(api.getUnionConfig());
                                break;
                            case "setFlag":
                                api.setFlag((String) args.get(0), (Boolean) args.get(1));
                                wrapped.add(null);
                                break;
                            case "setStringList":
                                api.setStringList((String) args.get(0), (List<String>) args.get(1));
                                wrapped.add(null);
                                break;
                            default:
                                // Only getStringList reaches this branch, because each other name
                                // in the array has its own case.
                                wrapped.add(api.getStringList((String) args.get(0)));
                        }
                    } catch (Throwable exception) {
                        // Any throwable replaces the reply with the error list, including a
                        // ClassCastException from a wrong argument type or an
                        // IndexOutOfBoundsException from a short list, and nothing propagates to
                        // the channel.
                        wrapped = toErrorList(exception);
                    }
                    reply.reply(wrapped);
                });
            }
        }
    }

    /**
     * Events the host tells the Flutter side, each on its channel "dev.flutter.pigeon.FApiEventPublisher.NAME"
     * with the list of arguments; the callback runs when the Flutter side has taken it.
     */
    public static class FApiEventPublisher {
        private final BinaryMessenger binaryMessenger;

        public interface Reply<T> {
            void reply(T reply);
        }

        public FApiEventPublisher(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }

        public void showUpgradeProgressDialog(Reply<Void> callback) {
            send("showUpgradeProgressDialog", new ArrayList<>(), callback);
        }

        public void updateUpgradeProgress(int progress, Reply<Void> callback) {
            // Arrays.asList boxes the int, so the message is a one-element list holding an
            // Integer; for example, 40 is sent as [40].
            send("updateUpgradeProgress", new ArrayList<>(Arrays.asList(progress)), callback);
        }

        public void onWxAuthResult(Boolean success, String first, String second, Reply<Void> callback) {
            // Arguments go in the order success, first, second, and any of them that is null is
            // sent as null.
            send("onWxAuthResult", new ArrayList<>(Arrays.asList(success, first, second)), callback);
        }

        /**
         * The callback is called with null once any reply arrives, whatever that reply holds, so
         * the callback must not be null and the caller gets no result or error back.
         */
        private void send(String name, ArrayList<Object> args, Reply<Void> callback) {
            new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.FApiEventPublisher." + name,
                    UnionMessageCodec.INSTANCE).send(args, reply -> callback.reply(null));
        }
    }

    /**
     * Ten string settings that must all be non-null. Every setter throws IllegalStateException on
     * null, and both fromList and Builder.build go through the setters, so a missing value fails
     * at decode or build time. The package-private constructor leaves every field null until it is
     * set.
     */
    public static final class UnionConfig {
        private String apiHost;
        private String app;
        private String build;
        private String chan;
        private String dev;
        private String netcls;
        private String os;
        private String udid;
        private String userAgentString;
        private String ver;

        UnionConfig() {
        }

        public String getUserAgentString() {
            return this.userAgentString;
        }

        public void setUserAgentString(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"userAgentString\" is null.");
            }
            this.userAgentString = setterArg;
        }

        public String getApp() {
            return this.app;
        }

        public void setApp(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"app\" is null.");
            }
            this.app = setterArg;
        }

        public String getVer() {
            return this.ver;
        }

        public void setVer(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"ver\" is null.");
            }
            this.ver = setterArg;
        }

        public String getBuild() {
            return this.build;
        }

        public void setBuild(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"build\" is null.");
            }
            this.build = setterArg;
        }

        public String getUdid() {
            return this.udid;
        }

        public void setUdid(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"udid\" is null.");
            }
            this.udid = setterArg;
        }

        public String getDev() {
            return this.dev;
        }

        public void setDev(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"dev\" is null.");
            }
            this.dev = setterArg;
        }

        public String getChan() {
            return this.chan;
        }

        public void setChan(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"chan\" is null.");
            }
            this.chan = setterArg;
        }

        public String getOs() {
            return this.os;
        }

        public void setOs(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"os\" is null.");
            }
            this.os = setterArg;
        }

        public String getNetcls() {
            return this.netcls;
        }

        public void setNetcls(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"netcls\" is null.");
            }
            this.netcls = setterArg;
        }

        public String getApiHost() {
            return this.apiHost;
        }

        public void setApiHost(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"apiHost\" is null.");
            }
            this.apiHost = setterArg;
        }

        /**
         * Reads positions 0 to 9 in the order userAgentString, app, ver, build, udid, dev, chan,
         * os, netcls, apiHost, which is the same order toList writes. A list with fewer than ten
         * items throws IndexOutOfBoundsException, and a null or non-String item throws.
         */
        static UnionConfig fromList(ArrayList<Object> list) {
            UnionConfig pigeonResult = new UnionConfig();
            pigeonResult.setUserAgentString((String) list.get(0));
            pigeonResult.setApp((String) list.get(1));
            pigeonResult.setVer((String) list.get(2));
            pigeonResult.setBuild((String) list.get(3));
            pigeonResult.setUdid((String) list.get(4));
            pigeonResult.setDev((String) list.get(5));
            pigeonResult.setChan((String) list.get(6));
            pigeonResult.setOs((String) list.get(7));
            pigeonResult.setNetcls((String) list.get(8));
            pigeonResult.setApiHost((String) list.get(9));
            return pigeonResult;
        }

        /**
         * This order must stay in step with fromList; swapping two adds would swap those two
         * values after a round trip through the codec.
         */
        ArrayList<Object> toList() {
            ArrayList<Object> toListResult = new ArrayList<>(10);
            toListResult.add(this.userAgentString);
            toListResult.add(this.app);
            toListResult.add(this.ver);
            toListResult.add(this.build);
            toListResult.add(this.udid);
            toListResult.add(this.dev);
            toListResult.add(this.chan);
            toListResult.add(this.os);
            toListResult.add(this.netcls);
            toListResult.add(this.apiHost);
            return toListResult;
        }

        /**
         * Collects values without checks; a null or unset field is rejected only when build runs
         * the setters.
         */
        public static final class Builder {
            private String apiHost;
            private String app;
            private String build;
            private String chan;
            private String dev;
            private String netcls;
            private String os;
            private String udid;
            private String userAgentString;
            private String ver;

            public Builder withUserAgentString(String setterArg) {
                this.userAgentString = setterArg;
                return this;
            }

            public Builder withApp(String setterArg) {
                this.app = setterArg;
                return this;
            }

            public Builder withVer(String setterArg) {
                this.ver = setterArg;
                return this;
            }

            public Builder withBuild(String setterArg) {
                this.build = setterArg;
                return this;
            }

            public Builder withUdid(String setterArg) {
                this.udid = setterArg;
                return this;
            }

            public Builder withDev(String setterArg) {
                this.dev = setterArg;
                return this;
            }

            public Builder withChan(String setterArg) {
                this.chan = setterArg;
                return this;
            }

            public Builder withOs(String setterArg) {
                this.os = setterArg;
                return this;
            }

            public Builder withNetcls(String setterArg) {
                this.netcls = setterArg;
                return this;
            }

            public Builder withApiHost(String setterArg) {
                this.apiHost = setterArg;
                return this;
            }

            /**
             * Calls the setters in fromList's order, so the first missing field in that order
             * decides which IllegalStateException message is thrown.
             */
            public UnionConfig build() {
                UnionConfig pigeonReturn = new UnionConfig();
                pigeonReturn.setUserAgentString(this.userAgentString);
                pigeonReturn.setApp(this.app);
                pigeonReturn.setVer(this.ver);
                pigeonReturn.setBuild(this.build);
                pigeonReturn.setUdid(this.udid);
                pigeonReturn.setDev(this.dev);
                pigeonReturn.setChan(this.chan);
                pigeonReturn.setOs(this.os);
                pigeonReturn.setNetcls(this.netcls);
                pigeonReturn.setApiHost(this.apiHost);
                return pigeonReturn;
            }
        }
    }

    /**
     * The standard codec plus one custom type: a UnionConfig is written as the tag byte 128
     * followed by its field list.
     */
    static class UnionMessageCodec extends StandardMessageCodec {
        /**
         * One shared instance used by every channel created in this class; the private constructor
         * keeps it the only one.
         */
        public static final UnionMessageCodec INSTANCE = new UnionMessageCodec();

        private UnionMessageCodec() {
        }

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            // stream.write(128) stores the byte 0x80, which Java reads back as the signed byte
            // -128, equal to Byte.MIN_VALUE; any other tag goes to the standard codec.
            if (type != Byte.MIN_VALUE) {
                return super.readValueOfType(type, buffer);
            }
            // The value after the tag is the ten-item list, and fromList rebuilds the object from
            // it, throwing if any field is null.
            return UnionConfig.fromList((ArrayList) readValue(buffer));
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof UnionConfig) {
                stream.write(128);
                writeValue(stream, ((UnionConfig) value).toList());
                return;
            }
            super.writeValue(stream, value);
        }
    }

    /**
     * An FApiHost method can throw this to choose the reply's code and details itself; toErrorList
     * sends code, message and details in that order.
     */
    public static class FlutterError extends RuntimeException {
        public final String code;
        public final Object details;

        public FlutterError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
