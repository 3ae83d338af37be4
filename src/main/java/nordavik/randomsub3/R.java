package nordavik.randomsub3;

public final class R {
    public static final class attr {
        /** 栏目的背景色
         */
        public static final int backgroundColor = 0x7f010003;
        /** 主栏目的文本颜色
         */
        public static final int primaryTextColor = 0x7f010004;
        /** 副栏目的文本颜色
         */
        public static final int secondaryTextColor = 0x7f010005;
        /** 用户选择的关键词
         */
        public static final int keywords = 0x7f010006;
        /** 自动刷新间隔
         */
        public static final int refreshInterval = 0x7f010007;
        public static final int text = 0x7f010000;
        public static final int textColor = 0x7f010001;
        public static final int textSize = 0x7f010002;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int randompassword=0x7f020001;
        public static final int randompasswordbk=0x7f020002;
        public static final int randoms=0x7f020003;
    }
    public static final class id {
        public static final int ad=0x7f050009;
        public static final int checkbox_cletter=0x7f050005;
        public static final int checkbox_number=0x7f050003;
        public static final int checkbox_sletter=0x7f050004;
        public static final int checkbox_spchar=0x7f050006;
        public static final int clear=0x7f050008;
        public static final int generate=0x7f050007;
        public static final int history=0x7f05000b;
        public static final int history_title=0x7f05000a;
        public static final int password_length=0x7f050001;
        public static final int password_number=0x7f050002;
        public static final int switcher_password=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int random_password=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a Gallery1.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #Gallery1_android_galleryItemBackground android:galleryItemBackground}</code></td><td></td></tr>
         * </table>
         * @see #Gallery1_android_galleryItemBackground
         */
        public static final int[] Gallery1 = {
            0x0101004c
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
         * attribute's value can be found in the {@link #Gallery1} array.
         *
         * @attr name android:galleryItemBackground
         */
        public static final int Gallery1_android_galleryItemBackground = 0;
        /**
         * Attributes that can be used with a LabelView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #LabelView_text nordavik.randomsub3:text}</code></td><td></td></tr>
         * <tr><td><code>{@link #LabelView_textColor nordavik.randomsub3:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #LabelView_textSize nordavik.randomsub3:textSize}</code></td><td></td></tr>
         * </table>
         * @see #LabelView_text
         * @see #LabelView_textColor
         * @see #LabelView_textSize
         */
        public static final int[] LabelView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
         * <p>This symbol is the offset where the {@link nordavik.randomsub3.R.attr#text}
         * attribute's value can be found in the {@link #LabelView} array.
         *
         * @attr name nordavik.randomsub3:text
         */
        public static final int LabelView_text = 0;
        /**
         * <p>This symbol is the offset where the {@link nordavik.randomsub3.R.attr#textColor}
         * attribute's value can be found in the {@link #LabelView} array.
         *
         * @attr name nordavik.randomsub3:textColor
         */
        public static final int LabelView_textColor = 1;
        /**
         * <p>This symbol is the offset where the {@link nordavik.randomsub3.R.attr#textSize}
         * attribute's value can be found in the {@link #LabelView} array.
         *
         * @attr name nordavik.randomsub3:textSize
         */
        public static final int LabelView_textSize = 2;
        /**
         * Attributes that can be used with a TogglePrefAttrs.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TogglePrefAttrs_android_preferenceLayoutChild android:preferenceLayoutChild}</code></td><td></td></tr>
         * </table>
         * @see #TogglePrefAttrs_android_preferenceLayoutChild
         */
        public static final int[] TogglePrefAttrs = {
            0x01010094
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#preferenceLayoutChild}
         * attribute's value can be found in the {@link #TogglePrefAttrs} array.
         *
         * @attr name android:preferenceLayoutChild
         */
        public static final int TogglePrefAttrs_android_preferenceLayoutChild = 0;
        /**
         * Attributes that can be used with a com_admob_android_ads_AdView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor nordavik.randomsub3:backgroundColor}</code></td><td>栏目的背景色</td></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor nordavik.randomsub3:primaryTextColor}</code></td><td>主栏目的文本颜色</td></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor nordavik.randomsub3:secondaryTextColor}</code></td><td>副栏目的文本颜色</td></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_keywords nordavik.randomsub3:keywords}</code></td><td>用户选择的关键词</td></tr>
         * <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval nordavik.randomsub3:refreshInterval}</code></td><td>自动刷新间隔</td></tr>
         * </table>
         * @see #com_admob_android_ads_AdView_backgroundColor
         * @see #com_admob_android_ads_AdView_primaryTextColor
         * @see #com_admob_android_ads_AdView_secondaryTextColor
         * @see #com_admob_android_ads_AdView_keywords
         * @see #com_admob_android_ads_AdView_refreshInterval
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007
        };
        /**
         * <p>This symbol is the offset where the {@link nordavik.randomsub3.R.attr#backgroundColor}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         *
         * <p>栏目的背景色
         * @attr name nordavik.randomsub3:backgroundColor
         */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
         * <p>This symbol is the offset where the {@link nordavik.randomsub3.R.attr#keywords}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         *
         * <p>用户选择的关键词
         * @attr name nordavik.randomsub3:keywords
         */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
         * <p>This symbol is the offset where the {@link nordavik.randomsub3.R.attr#primaryTextColor}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         *
         * <p>主栏目的文本颜色
         * @attr name nordavik.randomsub3:primaryTextColor
         */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
         * <p>This symbol is the offset where the {@link nordavik.randomsub3.R.attr#refreshInterval}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         *
         * <p>自动刷新间隔
         * @attr name nordavik.randomsub3:refreshInterval
         */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
         * <p>This symbol is the offset where the {@link nordavik.randomsub3.R.attr#secondaryTextColor}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         *
         * <p>副栏目的文本颜色
         * @attr name nordavik.randomsub3:secondaryTextColor
         */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        };
}
