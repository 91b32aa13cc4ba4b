/*
 * Defines the app's first screen as an App Inventor Form whose layout, properties and event
 * handlers are set up at runtime through the Kawa-based YAIL runtime. When the form starts,
 * $define calls run(). If the REPL flag is set, run() applies everything at once; otherwise it
 * records components, globals, property promises and event names on four queues. $define then
 * drains those queues in a fixed order: it creates each component inside its container, assigns
 * globals, forces the promises, runs per-component property thunks and calls Initialize. At
 * runtime the Internet1 status is stored in the global g$internet, which switches between the
 * offline and loading panels, and each Clock1 tick opens Screen_main once that status equals 1.
 * Events reach their handlers through dispatchEvent and dispatchGenericEvent, which look the
 * handlers up by name in the form environment and send failures to processException.
 */
package io.zaldatec.sameerkadryy.Fast_Shop;

import com.apphelper.DeepLink.DeepLink;
import com.fast.shop.Internet;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ProgressBar;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Extends Form so the Android runtime can host the screen, and implements Runnable so that run()
 * drives the module body; $define passes this object as the HandlesEventDispatching target when it
 * registers the queued events.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live form. run() resets it to null and $define sets it to this only
     * after run() returns, so anything reading it during run() sees null.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument procedures, each bound to a frame selector, that run() either queues or hands
     * to the REPL helpers. They are static but assigned in the constructor, so each new instance
     * overwrites them. Every component has a Repl variant and a plain variant, and run() picks one
     * by the REPL flag.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod internetValueThunk = null;
    static ModuleMethod screen1PropertiesThunk = null;
    static ModuleMethod arrangement1ReplInit = null;
    static ModuleMethod arrangement1Init = null;
    static ModuleMethod loadingReplInit = null;
    static ModuleMethod loadingInit = null;
    static ModuleMethod progressReplInit = null;
    static ModuleMethod progressInit = null;
    static ModuleMethod noInternetReplInit = null;
    static ModuleMethod noInternetInit = null;
    static ModuleMethod image1ReplInit = null;
    static ModuleMethod image1Init = null;
    static ModuleMethod image2ReplInit = null;
    static ModuleMethod image2Init = null;
    static ModuleMethod webViewerReplInit = null;
    static ModuleMethod webViewerInit = null;
    static ModuleMethod clock1ReplInit = null;
    static ModuleMethod clock1Init = null;
    /**
     * Names of runtime procedures, events, properties, components and type tags, built once in the
     * static block. The component symbols double as field names, because $define stores each new
     * instance through SlotSet under its symbol, so their spelling must match the field
     * declarations below.
     */
    static final SimpleSymbol ANY_TYPE;
    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol SEND_ERROR_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
    static final SimpleSymbol TIMER_EVENT;
    static final SimpleSymbol CLOCK1_TIMER_HANDLER;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Argument type lists passed to callYailPrimitive with each primitive call: OPEN_SCREEN takes
     * one text, OPEN_SCREEN_WITH_VALUE takes a text then an any, CONTAINS takes two texts, and
     * both EQUAL lists take two any values.
     */
    static final PairWithPosition OPEN_SCREEN_SIGNATURE;
    static final PairWithPosition OPEN_SCREEN_WITH_VALUE_SIGNATURE;
    static final PairWithPosition CONTAINS_SIGNATURE;
    static final PairWithPosition TIMER_EQUAL_SIGNATURE;
    /**
     * The only status value for which Clock1$Timer opens another screen; any other value in
     * g$internet, such as 0 or 2, makes the tick return Values.empty.
     */
    static final IntNum ONE;
    static final FString CLOCK_TYPE;
    static final IntNum TIMER_INTERVAL_VALUE;
    static final SimpleSymbol TIMER_INTERVAL_PROP;
    static final SimpleSymbol TIMER_ALWAYS_FIRES_PROP;
    static final SimpleSymbol CLOCK1_NAME;
    static final FString CLOCK_TYPE_REPL;
    static final FString DEEP_LINK_TYPE;
    static final SimpleSymbol DEEP_LINK1_NAME;
    static final FString DEEP_LINK_TYPE_REPL;
    static final SimpleSymbol ON_INTERNET_AVAILABLE_EVENT;
    static final SimpleSymbol INTERNET1_ON_AVAILABLE_HANDLER;
    static final PairWithPosition STATUS_EQUAL_SIGNATURE;
    static final FString INTERNET_TYPE;
    static final SimpleSymbol INTERNET1_NAME;
    static final FString INTERNET_TYPE_REPL;
    static final FString WEB_VIEWER_TYPE;
    static final SimpleSymbol ZOOM_ENABLED_PROP;
    static final SimpleSymbol ZOOM_DISPLAY_PROP;
    static final SimpleSymbol SCROLLBAR_PROP;
    static final SimpleSymbol HOME_URL_PROP;
    static final FString WEB_VIEWER_TYPE_REPL;
    static final FString IMAGE2_TYPE;
    static final SimpleSymbol CLICKABLE_PROP;
    static final SimpleSymbol IMAGE2_NAME;
    static final FString IMAGE2_TYPE_REPL;
    static final FString IMAGE1_TYPE;
    static final SimpleSymbol PICTURE_PROP;
    static final IntNum IMAGE1_SIZE;
    static final SimpleSymbol IMAGE1_NAME;
    static final FString IMAGE1_TYPE_REPL;
    static final FString NO_INTERNET_TYPE;
    static final SimpleSymbol VISIBLE_PROP;
    static final IntNum NO_INTERNET_BACKGROUND_COLOR;
    static final SimpleSymbol VERTICAL_NO_INTERNET_NAME;
    static final FString NO_INTERNET_TYPE_REPL;
    static final FString PROGRESS_BAR_TYPE;
    static final IntNum PROGRESS_COLOR_VALUE;
    static final SimpleSymbol COLOR_PROP;
    static final SimpleSymbol ANIMATION_STYLE_PROP;
    static final SimpleSymbol CUSTOM_PROGRESS1_NAME;
    static final FString PROGRESS_BAR_TYPE_REPL;
    static final FString LOADING_TYPE;
    static final IntNum LOADING_BACKGROUND_COLOR;
    static final SimpleSymbol VERTICAL_LOADING_NAME;
    static final FString LOADING_TYPE_REPL;
    static final FString ARRANGEMENT1_TYPE;
    static final SimpleSymbol WIDTH_PROP;
    /**
     * Used for both Width and Height of the three vertical arrangements, so one constant sets both
     * dimensions.
     */
    static final IntNum FILL_PARENT;
    static final SimpleSymbol HEIGHT_PROP;
    static final IntNum ARRANGEMENT1_BACKGROUND_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR_PROP;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1_NAME;
    static final FString ARRANGEMENT1_TYPE_REPL;
    static final SimpleSymbol BACK_PRESSED_EVENT;
    static final SimpleSymbol SCREEN1_BACK_PRESSED_HANDLER;
    static final SimpleSymbol INITIALIZE_EVENT;
    static final SimpleSymbol SCREEN1_INITIALIZE_HANDLER;
    static final SimpleSymbol CLEAR_CACHES_METHOD;
    static final SimpleSymbol WEB_VIEWER1_NAME;
    static final SimpleSymbol TITLE_VISIBLE_PROP;
    static final SimpleSymbol TITLE_PROP;
    static final SimpleSymbol THEME_PROP;
    static final SimpleSymbol SPLASH_ENABLED_PROP;
    static final SimpleSymbol SHOW_LISTS_AS_JSON_PROP;
    static final SimpleSymbol SCREEN_ORIENTATION_PROP;
    static final SimpleSymbol RECEIVE_SHARED_TEXT_PROP;
    static final SimpleSymbol RTL_SUPPORT_PROP;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK_PROP;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_PROP;
    static final IntNum NAVIGATION_BAR_COLOR_VALUE;
    static final SimpleSymbol NAVIGATION_BAR_COLOR_PROP;
    static final SimpleSymbol APP_NAME_PROP;
    static final SimpleSymbol APP_ID_PROP;
    static final IntNum ALIGN_VERTICAL_VALUE;
    static final SimpleSymbol ALIGN_VERTICAL_PROP;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL_PROP;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR_PROP;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol ABOUT_SCREEN_LIGHT_THEME_PROP;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum ABOUT_SCREEN_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol ABOUT_SCREEN_BACKGROUND_COLOR_PROP;
    /**
     * Starting value of g$internet in the REPL branch of run(), and the status that
     * Internet1$OnInternetAvailable treats as offline.
     */
    static final IntNum ZERO;
    /**
     * Name of the global holding the last Internet1 status. OnInternetAvailable writes it and
     * Clock1$Timer reads it, and it is the only state those two handlers share.
     */
    static final SimpleSymbol INTERNET_VAR;
    static final SimpleSymbol NULL_VALUE_VAR;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN1_NAME;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define's creation loop assigns each new instance by the
     * component's symbol name, so each field name must equal the name passed to addToComponents.
     */
    public Clock Clock1;
    public ProgressBar Custom_Progress1;
    public DeepLink DeepLink1;
    public Image Image1;
    public Image Image2;
    public Internet Internet1;
    public VerticalArrangement Vertical_Arrangement1;
    public VerticalArrangement Vertical_No_internet;
    public VerticalArrangement Vertical_loading;
    public WebViewer Web_Viewer1;
    /**
     * Work queues that run() fills when the REPL flag is false and that $define drains. Each add
     * method conses onto the front, so the lists hold the newest entry first. $define reverses the
     * component, global and after-creation lists before use, but walks the events list in the
     * order stored.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component symbols, handler symbols such as Clock1$Timer, and the Screen1 symbol itself
     * to their values; the creation loop and dispatchEvent both read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives the value of each queued global once $define has evaluated that global's thunk.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects that expose this class's helpers and handlers to the Scheme side; the
     * constructor builds each one with its own frame selector number.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod Internet1$OnInternetAvailable;
    public final ModuleMethod Clock1$Timer;

    static {
        // Builds every constant once at class load. Any failure is rethrown unchecked through
        // rethrow, so class initialization fails instead of continuing with null constants.
        try {
            ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            TIMER_EVENT = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            CLOCK1_TIMER_HANDLER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_SCREEN_SIGNATURE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 606848);
            OPEN_SCREEN_WITH_VALUE_SIGNATURE = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(ANY_TYPE, LList.Empty, "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 606716), "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 606710);
            CONTAINS_SIGNATURE = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 606507), "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 606501);
            TIMER_EQUAL_SIGNATURE = PairWithPosition.make(ANY_TYPE, PairWithPosition.make(ANY_TYPE, LList.Empty, "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 606300), "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 606295);
            ONE = IntNum.make(1);
            CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            // A Clock's TimerInterval is in milliseconds, so Clock1 fires every 6000 ms, that is
            // every six seconds, and checks g$internet on each tick.
            TIMER_INTERVAL_VALUE = IntNum.make(6000);
            TIMER_INTERVAL_PROP = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            TIMER_ALWAYS_FIRES_PROP = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            CLOCK1_NAME = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            DEEP_LINK_TYPE = new FString("com.apphelper.DeepLink.DeepLink");
            DEEP_LINK1_NAME = (SimpleSymbol) new SimpleSymbol("DeepLink1").readResolve();
            DEEP_LINK_TYPE_REPL = new FString("com.apphelper.DeepLink.DeepLink");
            ON_INTERNET_AVAILABLE_EVENT = (SimpleSymbol) new SimpleSymbol("OnInternetAvailable").readResolve();
            INTERNET1_ON_AVAILABLE_HANDLER = (SimpleSymbol) new SimpleSymbol("Internet1$OnInternetAvailable").readResolve();
            STATUS_EQUAL_SIGNATURE = PairWithPosition.make(ANY_TYPE, PairWithPosition.make(ANY_TYPE, LList.Empty, "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 540812), "/tmp/1722036142815_0.06985343861926163-0/youngandroidproject/../src/io/zaldatec/shopdev/Fast_Shop/Screen1.yail", 540807);
            INTERNET_TYPE = new FString("com.fast.shop.Internet");
            INTERNET1_NAME = (SimpleSymbol) new SimpleSymbol("Internet1").readResolve();
            INTERNET_TYPE_REPL = new FString("com.fast.shop.Internet");
            WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            ZOOM_ENABLED_PROP = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            ZOOM_DISPLAY_PROP = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            SCROLLBAR_PROP = (SimpleSymbol) new SimpleSymbol("Scrollbar").readResolve();
            HOME_URL_PROP = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            IMAGE2_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            CLICKABLE_PROP = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
            IMAGE2_NAME = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            IMAGE2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE1_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            PICTURE_PROP = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            // Used for both Height and Width of Image1, which gives a 200 by 200 image.
            IMAGE1_SIZE = IntNum.make(200);
            IMAGE1_NAME = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            NO_INTERNET_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VISIBLE_PROP = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            // Colors are unsigned ARGB values, built from two words (low, high)
            NO_INTERNET_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
            VERTICAL_NO_INTERNET_NAME = (SimpleSymbol) new SimpleSymbol("Vertical_No_internet").readResolve();
            NO_INTERNET_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            PROGRESS_BAR_TYPE = new FString("com.google.appinventor.components.runtime.ProgressBar");
            PROGRESS_COLOR_VALUE = IntNum.make(new int[]{-6587250, 0});
            COLOR_PROP = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
            ANIMATION_STYLE_PROP = (SimpleSymbol) new SimpleSymbol("AnimationStyle").readResolve();
            CUSTOM_PROGRESS1_NAME = (SimpleSymbol) new SimpleSymbol("Custom_Progress1").readResolve();
            PROGRESS_BAR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ProgressBar");
            LOADING_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            LOADING_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
            VERTICAL_LOADING_NAME = (SimpleSymbol) new SimpleSymbol("Vertical_loading").readResolve();
            LOADING_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            WIDTH_PROP = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            FILL_PARENT = IntNum.make(-2);
            HEIGHT_PROP = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            ARRANGEMENT1_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
            BACKGROUND_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            VERTICAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SCREEN1_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            CLEAR_CACHES_METHOD = (SimpleSymbol) new SimpleSymbol("ClearCaches").readResolve();
            WEB_VIEWER1_NAME = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            TITLE_VISIBLE_PROP = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE_PROP = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            THEME_PROP = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            SPLASH_ENABLED_PROP = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
            SHOW_LISTS_AS_JSON_PROP = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION_PROP = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            RECEIVE_SHARED_TEXT_PROP = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            RTL_SUPPORT_PROP = (SimpleSymbol) new SimpleSymbol("RTLSupport").readResolve();
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[]{-6587250, 0});
            PRIMARY_COLOR_DARK_PROP = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-6587250, 0});
            PRIMARY_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            NAVIGATION_BAR_COLOR_VALUE = IntNum.make(new int[]{-6587250, 0});
            NAVIGATION_BAR_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
            APP_NAME_PROP = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            APP_ID_PROP = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            ALIGN_VERTICAL_VALUE = IntNum.make(2);
            ALIGN_VERTICAL_PROP = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_HORIZONTAL_PROP = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            ACCENT_COLOR_VALUE = IntNum.make(new int[]{-6587250, 0});
            ACCENT_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ABOUT_SCREEN_LIGHT_THEME_PROP = (SimpleSymbol) new SimpleSymbol("AboutScreenLightTheme").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ABOUT_SCREEN_BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-6587250, 0});
            ABOUT_SCREEN_BACKGROUND_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
            ZERO = IntNum.make(0);
            INTERNET_VAR = (SimpleSymbol) new SimpleSymbol("g$internet").readResolve();
            // $define adds this name as an extra global, and Screen1$BackPressed reads it back.
            NULL_VALUE_VAR = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the form description. Every section tests the REPL flag. When the flag is set,
     * properties, components, handlers and event registrations are applied to the current form at
     * once and their results are written to the consumer. Otherwise each item is only recorded on
     * this form's queues for $define, so in that branch run() creates no component itself.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from the form symbol: the form environment is "Screen1", and
        // the global one is "Screen1" with "-global-vars" appended, giving "Screen1-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        // Clears the static handle; $define sets it again once run() has finished.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SCREEN1_NAME;
        // Starting each queue empty means a repeated run() rebuilds the queues rather than adding
        // to entries left from an earlier pass.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL everything is applied at once; otherwise it is queued for $define
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL, g$internet is bound directly to ZERO in the current form environment.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(INTERNET_VAR, ZERO), consumer);
        } else {
            // Queues g$internet with its value thunk. The thunk runs only in $define, after every
            // component exists.
            addToGlobalVars(INTERNET_VAR, internetValueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ABOUT_SCREEN_BACKGROUND_COLOR_PROP, ABOUT_SCREEN_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ABOUT_SCREEN_LIGHT_THEME_PROP, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ACCENT_COLOR_PROP, ACCENT_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_ID_PROP, "YOUR_APP_ID", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME_PROP, "Fast_Shop", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, NAVIGATION_BAR_COLOR_PROP, NAVIGATION_BAR_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, PRIMARY_COLOR_PROP, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, PRIMARY_COLOR_DARK_PROP, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, RTL_SUPPORT_PROP, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, RECEIVE_SHARED_TEXT_PROP, "none", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION_PROP, "behind", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_LISTS_AS_JSON_PROP, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SPLASH_ENABLED_PROP, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, THEME_PROP, "AppTheme.Light", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_PROP, "Screen1", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE), consumer);
        } else {
            // Wraps the screen-properties thunk in a Promise, which $define forces after the
            // components and globals exist; forcing runs the thunk once.
            addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler is bound under a name of the form component$event, which is the name
            // lookupHandler rebuilds when an event is dispatched.
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_HANDLER, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE_HANDLER, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered at once against the current form; otherwise the
            // component and event pair goes onto events$Mnto$Mnregister for $define.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(SCREEN1_NAME, INITIALIZE_EVENT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED_HANDLER, this.Screen1$BackPressed);
        } else {
            addToFormEnvironment(SCREEN1_BACK_PRESSED_HANDLER, this.Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
        } else {
            addToEvents(SCREEN1_NAME, BACK_PRESSED_EVENT);
        }
        // The field is set to null before the component is queued, and stays null until $define's
        // creation loop assigns it.
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL, the component is created at once inside its named container and given
            // its Repl property thunk.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, ARRANGEMENT1_TYPE_REPL, VERTICAL_ARRANGEMENT1_NAME, arrangement1ReplInit), consumer);
        } else {
            // Each queue entry holds the container, the type's class name, the component name and
            // an init thunk. The container must already exist when its entry is processed. $define
            // reverses the queue, so the order of these calls is the creation order, and
            // Vertical_Arrangement1 is queued here before the children that name it as their
            // container.
            addToComponents(SCREEN1_NAME, ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT1_NAME, arrangement1Init);
        }
        this.Vertical_loading = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Vertical_loading sits inside Vertical_Arrangement1, and Custom_Progress1 sits inside
            // Vertical_loading, so these three must stay queued in this order.
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1_NAME, LOADING_TYPE_REPL, VERTICAL_LOADING_NAME, loadingReplInit), consumer);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1_NAME, LOADING_TYPE, VERTICAL_LOADING_NAME, loadingInit);
        }
        this.Custom_Progress1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_LOADING_NAME, PROGRESS_BAR_TYPE_REPL, CUSTOM_PROGRESS1_NAME, progressReplInit), consumer);
        } else {
            addToComponents(VERTICAL_LOADING_NAME, PROGRESS_BAR_TYPE, CUSTOM_PROGRESS1_NAME, progressInit);
        }
        this.Vertical_No_internet = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The offline panel is a sibling of the loading panel inside Vertical_Arrangement1,
            // and Image1 and Image2 are placed inside it.
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1_NAME, NO_INTERNET_TYPE_REPL, VERTICAL_NO_INTERNET_NAME, noInternetReplInit), consumer);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1_NAME, NO_INTERNET_TYPE, VERTICAL_NO_INTERNET_NAME, noInternetInit);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_NO_INTERNET_NAME, IMAGE1_TYPE_REPL, IMAGE1_NAME, image1ReplInit), consumer);
        } else {
            addToComponents(VERTICAL_NO_INTERNET_NAME, IMAGE1_TYPE, IMAGE1_NAME, image1Init);
        }
        this.Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_NO_INTERNET_NAME, IMAGE2_TYPE_REPL, IMAGE2_NAME, image2ReplInit), consumer);
        } else {
            addToComponents(VERTICAL_NO_INTERNET_NAME, IMAGE2_TYPE, IMAGE2_NAME, image2Init);
        }
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Web_Viewer1 sits directly on the form, outside Vertical_Arrangement1.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, WEB_VIEWER_TYPE_REPL, WEB_VIEWER1_NAME, webViewerReplInit), consumer);
        } else {
            addToComponents(SCREEN1_NAME, WEB_VIEWER_TYPE, WEB_VIEWER1_NAME, webViewerInit);
        }
        this.Internet1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Internet1 and DeepLink1 are queued with FALSE in place of an init thunk, so
            // $define's property pass skips them and this form sets none of their properties.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, INTERNET_TYPE_REPL, INTERNET1_NAME, Boolean.FALSE), consumer);
        } else {
            addToComponents(SCREEN1_NAME, INTERNET_TYPE, INTERNET1_NAME, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the handler that receives the connectivity status; unlike the other handlers
            // in this form, it takes one argument.
            runtime.addToCurrentFormEnvironment(INTERNET1_ON_AVAILABLE_HANDLER, this.Internet1$OnInternetAvailable);
        } else {
            addToFormEnvironment(INTERNET1_ON_AVAILABLE_HANDLER, this.Internet1$OnInternetAvailable);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Internet1", "OnInternetAvailable");
        } else {
            addToEvents(INTERNET1_NAME, ON_INTERNET_AVAILABLE_EVENT);
        }
        this.DeepLink1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, DEEP_LINK_TYPE_REPL, DEEP_LINK1_NAME, Boolean.FALSE), consumer);
        } else {
            addToComponents(SCREEN1_NAME, DEEP_LINK_TYPE, DEEP_LINK1_NAME, Boolean.FALSE);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, CLOCK_TYPE_REPL, CLOCK1_NAME, clock1ReplInit), consumer);
        } else {
            // Clock1 is queued last, so $define creates and initializes it after every other
            // component.
            addToComponents(SCREEN1_NAME, CLOCK_TYPE, CLOCK1_NAME, clock1Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_HANDLER, this.Clock1$Timer);
        } else {
            addToFormEnvironment(CLOCK1_TIMER_HANDLER, this.Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(CLOCK1_NAME, TIMER_EVENT);
        }
        runtime.initRuntime();
    }

    /**
     * Returns the shared ZERO constant, the same value the REPL branch of run() gives g$internet
     * directly.
     */
    static IntNum zeroValue() {
        return ZERO;
    }

    /**
     * Applies the screen's designer properties in a fixed sequence and returns the result of the
     * last setter, which sets TitleVisible to FALSE. It matches the REPL block in run() item for
     * item, so changing a screen property means changing both places.
     */
    static Object screen1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ABOUT_SCREEN_BACKGROUND_COLOR_PROP, ABOUT_SCREEN_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ABOUT_SCREEN_LIGHT_THEME_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ACCENT_COLOR_PROP, ACCENT_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_ID_PROP, "YOUR_APP_ID", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME_PROP, "Fast_Shop", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, NAVIGATION_BAR_COLOR_PROP, NAVIGATION_BAR_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, PRIMARY_COLOR_PROP, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, PRIMARY_COLOR_DARK_PROP, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, RTL_SUPPORT_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, RECEIVE_SHARED_TEXT_PROP, "none", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION_PROP, "behind", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_LISTS_AS_JSON_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SPLASH_ENABLED_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, THEME_PROP, "AppTheme.Light", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_PROP, "Screen1", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Handles Initialize. It first makes this the runtime's current form, then calls ClearCaches
     * on Web_Viewer1 with no arguments and returns that call's result. Web_Viewer1 must already be
     * bound in the form environment when this runs.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(WEB_VIEWER1_NAME, CLEAR_CACHES_METHOD, LList.Empty, LList.Empty);
    }

    /**
     * Handles BackPressed by looking up the global *the-null-value* in the current form
     * environment, falling back to the runtime's null value, and returning it; it takes no other
     * action.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.lookupGlobalVarInCurrentFormEnvironment(NULL_VALUE_VAR, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /**
     * Every component has a Repl setter and a plain setter with the same values; edit both
     * together, since run() picks one by the REPL flag. Vertical_Arrangement1 gets the shared
     * alignment values and its own background color, and fills its parent in both dimensions.
     */
    static Object arrangement1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, BACKGROUND_COLOR_PROP, ARRANGEMENT1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, HEIGHT_PROP, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE);
    }

    static Object arrangement1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, BACKGROUND_COLOR_PROP, ARRANGEMENT1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, HEIGHT_PROP, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * The loading panel gets the same alignment and fill as the outer arrangement, with its own
     * background constant; Internet1$OnInternetAvailable sets its visibility later.
     */
    static Object loadingPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, BACKGROUND_COLOR_PROP, LOADING_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, HEIGHT_PROP, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE);
    }

    static Object loadingProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, BACKGROUND_COLOR_PROP, LOADING_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, HEIGHT_PROP, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Styles the loader: it sets AnimationStyle to "Cube Grid" as text, then Color as a number,
     * and returns the color setter's result.
     */
    static Object progressBarProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CUSTOM_PROGRESS1_NAME, ANIMATION_STYLE_PROP, "Cube Grid", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(CUSTOM_PROGRESS1_NAME, COLOR_PROP, PROGRESS_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object progressBarPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CUSTOM_PROGRESS1_NAME, ANIMATION_STYLE_PROP, "Cube Grid", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(CUSTOM_PROGRESS1_NAME, COLOR_PROP, PROGRESS_COLOR_VALUE, NUMBER_TYPE);
    }

    /**
     * The offline panel starts hidden with Visible set to FALSE. Only
     * Internet1$OnInternetAvailable shows it, when the status is 0.
     */
    static Object noInternetPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, BACKGROUND_COLOR_PROP, NO_INTERNET_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, HEIGHT_PROP, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE);
    }

    static Object noInternetProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, BACKGROUND_COLOR_PROP, NO_INTERNET_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, HEIGHT_PROP, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, WIDTH_PROP, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Sets Image1's picture asset and makes it a square with IMAGE1_SIZE on each side.
     */
    static Object image1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, HEIGHT_PROP, IMAGE1_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROP, "D-0P5ajWwAEVuL1.png", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, WIDTH_PROP, IMAGE1_SIZE, NUMBER_TYPE);
    }

    static Object image1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, HEIGHT_PROP, IMAGE1_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROP, "D-0P5ajWwAEVuL1.png", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, WIDTH_PROP, IMAGE1_SIZE, NUMBER_TYPE);
    }

    /**
     * Marks Image2 as Clickable and gives it its own picture asset.
     */
    static Object image2PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE2_NAME, CLICKABLE_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE2_NAME, PICTURE_PROP, "sosa.png", TEXT_TYPE);
    }

    static Object image2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE2_NAME, CLICKABLE_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE2_NAME, PICTURE_PROP, "sosa.png", TEXT_TYPE);
    }

    /**
     * Sets the viewer's HomeUrl, which Clock1$Timer reads back through get-property for its
     * contains test. The viewer starts hidden, with the scrollbar and both zoom settings off.
     */
    static Object webViewerPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP, "https://shop.example/", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, SCROLLBAR_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, ZOOM_DISPLAY_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, ZOOM_ENABLED_PROP, Boolean.FALSE, BOOLEAN_TYPE);
    }

    static Object webViewerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP, "https://shop.example/", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, SCROLLBAR_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, ZOOM_DISPLAY_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, ZOOM_ENABLED_PROP, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Handles the Internet1 connectivity event. The raw status is sanitized first, then the form
     * is made current, and the sanitized value is stored in g$internet before the panels change,
     * so the next Clock1 tick sees the new status. Example: status 0 shows Vertical_No_internet
     * and hides Vertical_loading. Status 1 does the reverse and lets the timer navigate. Status 2
     * also shows the loader, but the timer then does nothing because it tests for exactly 1.
     */
    public Object Internet1$OnInternetAvailable(Object status) throws Throwable {
        Object sanitizedStatus = runtime.sanitizeComponentData(status);
        runtime.setThisForm();
        // Storing the status as a global keeps it after this handler returns, which is how
        // Clock1$Timer learns it.
        runtime.addGlobalVarToCurrentFormEnvironment(INTERNET_VAR, sanitizedStatus);
        // Status 0 means no connection: show the offline panel instead of the loader
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedStatus, ZERO), STATUS_EQUAL_SIGNATURE, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, VISIBLE_PROP, Boolean.TRUE, BOOLEAN_TYPE);
            return runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        }
        // Every non-zero status lands here: the offline panel is hidden, the loader is shown, and
        // the loader setter's result is returned.
        runtime.setAndCoerceProperty$Ex(VERTICAL_NO_INTERNET_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_LOADING_NAME, VISIBLE_PROP, Boolean.TRUE, BOOLEAN_TYPE);
    }

    /**
     * Sets TimerAlwaysFires to FALSE and the interval to 6000; both Clock1 setter variants must
     * agree.
     */
    static Object clock1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_ALWAYS_FIRES_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_INTERVAL_PROP, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
    }

    static Object clock1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_ALWAYS_FIRES_PROP, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_INTERVAL_PROP, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
    }

    /**
     * Runs on each Clock1 tick as one nested conditional. If g$internet equals 1, it tests whether
     * the screen's start value contains Web_Viewer1's HomeUrl. If it does, Screen_main is opened
     * and given that start value; if not, Screen_main is opened without one. For any other
     * g$internet value, including 0, the tick returns Values.empty and no screen opens. The start
     * value is fetched twice: once for the test and once to pass it on.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(INTERNET_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), ONE), TIMER_EQUAL_SIGNATURE, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), runtime.get$Mnproperty.apply2(WEB_VIEWER1_NAME, HOME_URL_PROP)), CONTAINS_SIGNATURE, "contains") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Screen_main", runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), OPEN_SCREEN_WITH_VALUE_SIGNATURE, "open another screen with start value") : runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen_main"), OPEN_SCREEN_SIGNATURE, "open another screen") : Values.empty;
    }

    /**
     * Returns the simple name of the component's runtime class; for example, a Clock instance
     * gives "Clock". dispatchGenericEvent uses it to build catch-all handler names.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Receives every log message that the environment helpers and dispatchers format; the body is
     * empty, so those messages go nowhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds or rebinds a name in the form environment, and a duplicate name replaces the earlier
     * value. It needs form$Mnenvironment, which run() creates first.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the bound value, or defaultValue when the environment has not been created or the
     * name is unbound. Callers pass Boolean.FALSE as the not-found marker, so a name bound to
     * FALSE looks the same as a missing one.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = this.form$Mnenvironment;
        if (environment != null && environment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return defaultValue;
    }

    /**
     * One-argument variant used by dispatchEvent, lookupHandler and the creation loop; it defaults
     * to Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Uses form$Mnenvironment directly, so it needs run() to have created it. dispatchEvent calls
     * it first to decide between running a handler and unregistering the event.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Stores one evaluated global; $define calls it once for each queued variable, and a duplicate
     * name keeps the last value stored.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Pushes a (component . event) pair, which $define reads with car and cdr to register the
     * event for delegation. Example: after run(), the list starts with (Clock1 . Timer) because
     * that pair was queued last.
     */
    public void addToEvents(Object component, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Pushes a four-element list whose positions $define reads with car, cadr, caddr and cadddr:
     * the container, the type, the name, and the init thunk or FALSE.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Pushes a (name, thunk) list; $define applies the thunk with no arguments, and its result
     * becomes the global's value.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Pushes a promise; $define reverses the list and forces each promise in the order it was
     * queued.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error's text to RetValManager, or null when error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows the runtime error dialog for a caught error. The message comes from calling the
     * error's getMessage by name, so any object with that method works. The title is the
     * YailRuntimeError's error type, or "Runtime Error" for other errors, and the button reads
     * "End Application". A failure while building the alert is rethrown unchecked.
     */
    public void processException(Object error) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(error, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), error instanceof YailRuntimeError ? ((YailRuntimeError) error).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.google.appinventor.components.runtime.Form, com.google.appinventor.components.runtime.HandlesEventDispatching
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            Object registered = lookupInFormEnvironment(componentSymbol);
            // Identity check: an event from an instance other than the one bound under that name
            // is ignored, and the method returns false.
            if (registered == component) {
                // Example: componentName "Clock1" with eventName "Timer" finds the handler that
                // run() bound as Clock1$Timer.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The Java argument array becomes a Scheme list starting at index 0 and is
                    // applied as the handler's arguments; this is how OnInternetAvailable receives
                    // its status.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    // Reached only when the handler returns normally; every exception path below
                    // leaves handled false.
                    handled = true;
                } catch (StopBlocksExecution e) {
                } catch (PermissionException exception) {
                    // StopBlocksExecution, caught just above, ends the handler quietly. A
                    // PermissionException raised by the form's own PermissionNeeded event is shown
                    // as an error; any other is reported through PermissionDenied with the
                    // permission named in the exception.
                    exception.printStackTrace();
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    }
                } catch (Throwable throwable) {
                    // Any other failure is logged, printed and shown through processException.
                    androidLogForm(throwable.getMessage());
                    throwable.printStackTrace();
                    processException(throwable);
                }
            }
        } else {
            // Once a name is unbound, this component and event are no longer delegated to the
            // form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    @Override // com.google.appinventor.components.runtime.Form, com.google.appinventor.components.runtime.HandlesEventDispatching
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Symbol symbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName}));
        Object handler = lookupInFormEnvironment(symbol, Boolean.FALSE);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException exception) {
                // Same permission handling as in dispatchEvent: only the form's own
                // PermissionNeeded event goes to processException.
                exception.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable throwable) {
                // Any other failure is logged, printed and shown, and the method returns normally.
                androidLogForm(throwable.getMessage());
                throwable.printStackTrace();
                processException(throwable);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the component$event name through EventDispatcher and looks it up. A null name is
        // passed on as null, and a missing handler comes back as Boolean.FALSE.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null)));
    }

    @Override // gnu.expr.ModuleBody
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is shown but does not stop the steps below, which then
                // work with whatever was queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form binds itself under Screen1, so components whose container is the Screen1
            // symbol find it in the creation loop.
            Screen1 = this;
            addToFormEnvironment(SCREEN1_NAME, this);
            Pair eventPair;
            // Walks the events list as stored, newest first, so Clock1's Timer is registered
            // before Screen1's Initialize; each pair's car is the component name and its cdr is
            // the event.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventToRegister = eventPair.getCar();
                Object car = lists.car.apply1(eventToRegister);
                String componentName = car != null ? car.toString() : null;
                Object cdr = lists.cdr.apply1(eventToRegister);
                EventDispatcher.registerEventForDelegation(this, componentName, cdr != null ? cdr.toString() : null);
            }
            try {
                // Reversed once, so creation, property setting and Initialize all follow queue
                // order, with parents before children.
                Object sortedComponents = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after g$internet, so once the globals list is reversed *the-null-value*
                // is evaluated second.
                addToGlobalVars(NULL_VALUE_VAR, nullValueThunk);
                // Create every component inside its container
                Pair componentPair;
                for (Object remaining = sortedComponents; remaining != LList.Empty; remaining = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object componentDefinition = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentDefinition);
                    Object componentType = lists.cadr.apply1(componentDefinition);
                    Object containerName = lists.car.apply1(componentDefinition);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Creates an instance of the class named by the type string, with the
                    // container as its constructor argument; for example, a VerticalArrangement is
                    // built inside the form.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Stores the instance in the field named by the component symbol, such as
                    // Vertical_loading, so field names and symbols must stay in step.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component lets later entries use it as their container, and lets
                    // dispatchEvent match incoming events against it.
                    addToFormEnvironment(componentSymbol, component);
                }
                Pair varPair;
                for (Object remaining = lists.reverse(this.global$Mnvars$Mnto$Mncreate); remaining != LList.Empty; remaining = varPair.getCdr()) {
                    try {
                        varPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object varDefinition = varPair.getCar();
                    Object varName = lists.car.apply1(varDefinition);
                    Object valueThunk = lists.cadr.apply1(varDefinition);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) varName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, varName);
                    }
                    // Each thunk is applied with no arguments and its result stored; this happens
                    // only after every component exists.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair afterPair;
                for (Object remaining = lists.reverse(this.form$Mndo$Mnafter$Mncreation); remaining != LList.Empty; remaining = afterPair.getCdr()) {
                    try {
                        afterPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    // Forces each after-creation promise in the order queued; here that applies
                    // the Screen1 properties.
                    misc.force(afterPair.getCar());
                }
                Pair initPair;
                // Second pass over the same reversed list. Init thunks run only after every
                // component exists, and the FALSE entries for Internet1 and DeepLink1 are skipped.
                for (Object remaining = sortedComponents; remaining != LList.Empty; remaining = initPair.getCdr()) {
                    try {
                        initPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object componentDefinition = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentDefinition);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                // Third pass: each component's field is read back by name and passed to
                // callInitialize in creation order, so Clock1 is initialized last.
                for (Object remaining = sortedComponents; remaining != LList.Empty; remaining = callPair.getCdr()) {
                    try {
                        callPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object componentDefinition = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentDefinition);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                // Normal completion returns here; the YailRuntimeError catch below covers only the
                // creation passes.
                return;
            } catch (YailRuntimeError ex) {
                // A YailRuntimeError from any pass is shown, and the remaining passes are skipped.
                processException(ex);
            }
        } catch (Throwable thrown) {
            // Any other throwable is rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, symbols a and b give ab.
     * Names are collected by prepending and then reversed in place, which keeps the argument
     * order. An argument that is not a symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
        Object remaining = LList.makeList(args, 0);
        LList names = LList.Empty;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        // string-append is applied to the ordered name list, and the result must be a CharSequence
        // before it is turned back into a symbol.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Registers the module and creates the frame that dispatches every ModuleMethod by its
     * selector number. Every procedure field is built here, including the static thunks, which
     * each new instance replaces.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYMBOL, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYMBOL, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYMBOL, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYMBOL, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYMBOL, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_SYMBOL, 8194);
        // Thunks are built with a null name and no arguments; nullValueThunk is the only one given
        // a source-location property.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime8631855020751124005.scm:620");
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        internetValueThunk = new ModuleMethod(frame, 19, null, 0);
        screen1PropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 21, SCREEN1_INITIALIZE_HANDLER, 0);
        this.Screen1$BackPressed = new ModuleMethod(frame, 22, SCREEN1_BACK_PRESSED_HANDLER, 0);
        arrangement1ReplInit = new ModuleMethod(frame, 23, null, 0);
        arrangement1Init = new ModuleMethod(frame, 24, null, 0);
        loadingReplInit = new ModuleMethod(frame, 25, null, 0);
        loadingInit = new ModuleMethod(frame, 26, null, 0);
        progressReplInit = new ModuleMethod(frame, 27, null, 0);
        progressInit = new ModuleMethod(frame, 28, null, 0);
        noInternetReplInit = new ModuleMethod(frame, 29, null, 0);
        noInternetInit = new ModuleMethod(frame, 30, null, 0);
        image1ReplInit = new ModuleMethod(frame, 31, null, 0);
        image1Init = new ModuleMethod(frame, 32, null, 0);
        image2ReplInit = new ModuleMethod(frame, 33, null, 0);
        image2Init = new ModuleMethod(frame, 34, null, 0);
        webViewerReplInit = new ModuleMethod(frame, 35, null, 0);
        webViewerInit = new ModuleMethod(frame, 36, null, 0);
        this.Internet1$OnInternetAvailable = new ModuleMethod(frame, 37, INTERNET1_ON_AVAILABLE_HANDLER, 4097);
        clock1ReplInit = new ModuleMethod(frame, 38, null, 0);
        clock1Init = new ModuleMethod(frame, 39, null, 0);
        this.Clock1$Timer = new ModuleMethod(frame, 40, CLOCK1_TIMER_HANDLER, 0);
    }

    static Object nullValue() {
        return null;
    }

    @Override // java.lang.Runnable
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the generic type lets a checked throwable escape without being declared.
        // Callers write throw rethrow(x) so the compiler's flow checks are satisfied, although the
        // method never returns normally.
        throw (T) thrown;
    }
}
