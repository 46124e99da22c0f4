/*
 * Builds an idle game on one form and runs it from events. $define creates and names the
 * components, then fills the form environment with the game state: lists of building and upgrade
 * dictionaries, an achievements dictionary, Watts, two marks, the tab, the filter and the
 * procedure globals. Each procedure global holds a ModuleMethod whose selector Screen1$frame turns
 * into a call of a static method here; a call that needs locals for its checks or loops builds a
 * fresh frame object to carry them. The clock drives p$refresh once a second to earn Watts and
 * redraw the canvas, drags inside the ring add Watts by hand, and touches and flings hand their
 * point to a frame that walks the current tab's rows. All state is shared by name, so every
 * handler depends on $define having bound it.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.cyreza.TaifunBattery.TaifunBattery;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;
import gnu.lists.PairWithPosition;

import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.expt;

/**
 * The screen that Android starts: the literals that every closure frame reads, the components,
 * the globals, the procedures and the event handlers. A procedure is a global that holds a
 * ModuleMethod of Screen1$frame; a handler is the method Component$Event that the form runs.
 */
public class Screen1 extends Form {
    /** The type list of a primitive's arguments, one type a place. */
    static PairWithPosition types(String... names) {
        // names[0] becomes the head, and LList.makeList(names, 1) lists the rest from index 1. So
        // types("key", "any", "any") gives (key any any) and types("list") gives a one-element
        // list; a call with no names would throw ArrayIndexOutOfBoundsException.
        return new PairWithPosition(names[0], LList.makeList(names, 1));
    }

    /**
     * callYailPrimitive coerces each argument to the type at the same place in such a list, so a
     * list needs one entry per argument of its call. The LitN aliases below share these objects
     * rather than holding copies.
     */
    static final PairWithPosition $number$number = types("number", "number");
    static final PairWithPosition $number = types("number");
    static final PairWithPosition $any$any = types("any", "any");
    static final PairWithPosition $text$text = types("text", "text");
    static final PairWithPosition $list$number = types("list", "number");
    static final PairWithPosition $key$any$any = types("key", "any", "any");
    static final PairWithPosition $boolean = types("boolean");

    // Components, their properties and types.
    static final String Lit0 = "Screen1";
    /**
     * Components are found by these names in the form environment, so each must equal the name
     * given to addToCurrentFormEnvironment in $define.
     */
    static final String Lit241 = "Canvas1";
    static final String Lit1023 = "ImageSprite1";
    /**
     * Lit1025 is the component type that drawRow checks its icon against. Lit35 is the coercion
     * type of every Visible value set here.
     */
    static final String Lit1025 = "ImageSprite";
    static final String Lit242 = "Width";
    static final String Lit247 = "Height";
    static final String Lit95 = "Visible";
    static final String Lit35 = "boolean";
    // Globals, and the globals that hold procedures.
    static final String Lit4 = "g$Buildings";
    static final String Lit12 = "g$Upgrades";
    static final String Lit18 = "g$FreeBuilding";
    static final String Lit20 = "g$Watts";
    static final String Lit22 = "g$HighMark";
    static final String Lit23 = "g$LowMark";
    static final String Lit214 = "g$Tab";
    static final String Lit216 = "g$Selected";
    static final String Lit1388 = "g$Filter";
    static final String Lit1393 = "g$UnlockedCount";
    /**
     * These globals hold ModuleMethods bound at the end of $define, and every caller fetches them
     * by name at the moment it runs.
     */
    static final String Lit801 = "p$buy";
    static final String Lit540 = "p$levelUp";
    static final String Lit1022 = "p$drawRow";
    static final String Lit1494 = "p$drawDetails";
    static final String Lit960 = "p$drawAchievement";
    // Names of variables, shown when one is not bound, and of a lambda.
    static final String Lit60 = "buildingnum";
    static final String Lit75 = "upgradenum";
    static final String Lit83 = "item";
    static final String Lit244 = "x";
    static final String Lit251 = "y";
    static final String Lit366 = "currentX";
    static final String Lit372 = "currentY";
    static final String Lit541 = "building";
    static final String Lit837 = "offset";
    static final String Lit1440 = "value";
    static final String Lit2201 = "url";
    static final String Lit2263 = "totalwps";
    static final String Lit1446 = "proc";
    // Numbers: the ring's outer and inner radius (Lit256, Lit269), the marks' step (Lit293), the
    // row pitch (Lit835, Lit1517), the height of a row and of its details (Lit842, Lit874), the Buy
    // zone and the Buy plus Level zones at the right edge (Lit845, Lit853), the achievement line
    // pitch (Lit969), the default BaseWpS (Lit2267).
    static final Long Lit21 = 0L, Lit73 = 1L, Lit85 = 2L, Lit256 = 50L, Lit269 = 20L, Lit293 = 100L,
            Lit835 = 45L, Lit1517 = 45L, Lit842 = 36L, Lit845 = 60L, Lit853 = 120L, Lit874 = 36L,
            Lit969 = 25L, Lit2267 = 0L;
    // Type lists of the primitives that the frames call.
    static final PairWithPosition Lit378 = $number$number, Lit379 = $number$number,
            Lit380 = $number$number, Lit381 = $number$number, Lit382 = $number$number,
            Lit383 = $number$number, Lit384 = $number$number, Lit385 = $number$number,
            Lit386 = $number$number, Lit388 = $number$number, Lit389 = $number$number,
            Lit390 = $number$number, Lit391 = $number$number, Lit392 = $number$number,
            Lit393 = $number$number, Lit394 = $number$number, Lit395 = $number$number,
            Lit396 = $number$number, Lit397 = $number$number, Lit399 = $number$number,
            Lit446 = $number$number, Lit447 = $number$number, Lit448 = $number$number,
            Lit449 = $number$number, Lit450 = $number$number, Lit451 = $number$number,
            Lit452 = $number$number, Lit453 = $number$number, Lit454 = $number$number,
            Lit456 = $number$number, Lit457 = $number$number, Lit458 = $number$number,
            Lit459 = $number$number, Lit460 = $number$number, Lit461 = $number$number,
            Lit462 = $number$number, Lit463 = $number$number, Lit464 = $number$number,
            Lit465 = $number$number, Lit467 = $number$number, Lit836 = $number$number,
            Lit838 = $number$number, Lit839 = $number$number, Lit840 = $number$number,
            Lit841 = $number$number, Lit843 = $number$number, Lit844 = $number$number,
            Lit846 = $number$number, Lit847 = $number$number, Lit849 = $number$number,
            Lit851 = $number$number, Lit854 = $number$number, Lit855 = $number$number,
            Lit857 = $number$number, Lit859 = $number$number, Lit861 = $number$number,
            Lit866 = $number$number, Lit870 = $number$number, Lit880 = $number$number,
            Lit881 = $number$number, Lit882 = $number$number, Lit883 = $number$number,
            Lit884 = $number$number, Lit885 = $number$number, Lit886 = $number$number,
            Lit887 = $number$number, Lit888 = $number$number, Lit890 = $number$number,
            Lit892 = $number$number, Lit894 = $number$number, Lit895 = $number$number,
            Lit897 = $number$number, Lit899 = $number$number, Lit901 = $number$number,
            Lit906 = $number$number, Lit910 = $number$number, Lit1445 = $number$number,
            Lit1493 = $number$number, Lit2262 = $number$number, Lit2269 = $number$number,
            Lit2272 = $number$number, Lit2273 = $number$number, Lit2274 = $number$number,
            Lit2303 = $number$number, Lit2304 = $number$number, Lit2305 = $number$number,
            Lit2313 = $number$number, Lit2314 = $number$number, Lit2315 = $number$number,
            Lit2329 = $number$number, Lit2331 = $number$number, Lit2332 = $number$number,
            Lit2333 = $number$number, Lit2337 = $number$number, Lit2339 = $number$number,
            Lit2340 = $number$number, Lit2344 = $number$number, Lit2346 = $number$number,
            Lit2347 = $number$number, Lit2348 = $number$number, Lit2352 = $number$number,
            Lit2354 = $number$number, Lit2355 = $number$number;
    static final PairWithPosition Lit433 = $any$any, Lit434 = $any$any, Lit500 = $any$any,
            Lit501 = $any$any, Lit558 = $any$any, Lit559 = $any$any, Lit576 = $any$any,
            Lit577 = $any$any;
    /**
     * The order is that of a dictionary lookup: the key, the dictionary, then the default returned
     * when the key is absent.
     */
    static final PairWithPosition Lit557 = $key$any$any, Lit575 = $key$any$any,
            Lit863 = $key$any$any, Lit868 = $key$any$any, Lit872 = $key$any$any,
            Lit903 = $key$any$any, Lit908 = $key$any$any, Lit912 = $key$any$any,
            Lit1441 = $key$any$any, Lit1444 = $key$any$any, Lit1489 = $key$any$any,
            Lit1492 = $key$any$any, Lit2261 = $key$any$any, Lit2265 = $key$any$any,
            Lit2268 = $key$any$any, Lit2271 = $key$any$any, Lit2325 = $key$any$any,
            Lit2326 = $key$any$any, Lit2335 = $key$any$any, Lit2350 = $key$any$any;
    static final PairWithPosition Lit1442 = $boolean, Lit1490 = $boolean;
    static final PairWithPosition Lit850 = $list$number, Lit852 = $list$number,
            Lit858 = $list$number, Lit862 = $list$number, Lit867 = $list$number,
            Lit871 = $list$number, Lit891 = $list$number, Lit893 = $list$number,
            Lit898 = $list$number, Lit902 = $list$number, Lit907 = $list$number,
            Lit911 = $list$number, Lit1436 = $list$number, Lit1437 = $list$number,
            Lit1485 = $list$number, Lit1486 = $list$number, Lit2259 = $list$number,
            Lit2260 = $list$number, Lit2264 = $list$number, Lit2266 = $list$number,
            Lit2270 = $list$number, Lit2330 = $list$number, Lit2334 = $list$number,
            Lit2338 = $list$number, Lit2345 = $list$number, Lit2349 = $list$number,
            Lit2353 = $list$number;
    static final PairWithPosition Lit387 = $number, Lit398 = $number, Lit455 = $number,
            Lit466 = $number;
    static final PairWithPosition Lit848 = $text$text, Lit856 = $text$text, Lit860 = $text$text,
            Lit864 = $text$text, Lit865 = $text$text, Lit869 = $text$text, Lit873 = $text$text,
            Lit889 = $text$text, Lit896 = $text$text, Lit900 = $text$text, Lit904 = $text$text,
            Lit905 = $text$text, Lit909 = $text$text, Lit913 = $text$text, Lit1438 = $text$text,
            Lit1439 = $text$text, Lit1443 = $text$text, Lit1487 = $text$text, Lit1488 = $text$text,
            Lit1491 = $text$text, Lit2202 = $text$text, Lit2203 = $text$text, Lit2336 = $text$text,
            Lit2351 = $text$text;
    // Literals of the screen's own blocks.
    static final String Lit2400 = "g$Achievements";
    static final String Lit2401 = "p$refresh";
    static final String Lit2402 = "ModeButton";
    static final String Lit2403 = "FilterButton";
    static final String Lit2404 = "InfoButton";
    static final String Lit2405 = "WebViewer1";
    static final String Lit2406 = "Clock1";
    static final String Lit2407 = "TaifunBattery1";
    static final String Lit2408 = "Gyro";
    static final String Lit2409 = "ImageSprite2";
    static final String Lit2410 = "ImageSprite3";
    static final String Lit2411 = "ImageSprite4";
    static final String Lit2412 = "ImageSprite5";
    static final String Lit2413 = "Text";
    static final String Lit2414 = "Title";
    static final String Lit2415 = "TimerInterval";
    static final String Lit2416 = "Picture";
    static final String Lit2417 = "text";
    static final String Lit2418 = "number";
    // Fill parent (Lit2419), the viewer's height (Lit2420), the tick in ms (Lit2421), the left
    // margin (Lit2422), a row's baseline below its top (Lit2423), the status line above the
    // bottom (Lit2424), a row's text after its icon (Lit2425), a word within its zone (Lit2426),
    // the first achievement line above the bottom (Lit2427); BaseWpS and Cost of the buildings
    // and upgrades (Lit2428 to Lit2434).
    static final Long Lit2419 = -2L, Lit2420 = 120L, Lit2421 = 1000L, Lit2422 = 4L, Lit2423 = 24L,
            Lit2424 = 10L, Lit2425 = 40L, Lit2426 = 12L, Lit2427 = 120L, Lit2428 = 5L, Lit2429 = 20L,
            Lit2430 = 10L, Lit2431 = 50L, Lit2432 = 200L, Lit2433 = 25L, Lit2434 = 100L;
    /**
     * Each dictionary's type list has one pair entry per dictionary entry: five for Dynamo
     * (Lit2458), six for Windmill and Turbine (Lit2459), four for each upgrade (Lit2457), three
     * for the achievements (Lit2456) and two inside each achievement (Lit2455). Lists and joins
     * count their parts the same way: three and two for the two lists, eleven texts for the status
     * line, five for a row, and three for an achievement or the battery title. Adding a part to a
     * join needs a longer type list.
     */
    static final PairWithPosition Lit2440 = $number$number, Lit2441 = types("list"), Lit2442 = $key$any$any,
            Lit2443 = types("key", "dictionary", "any"), Lit2444 = $text$text,
            Lit2445 = types("text", "number", "number"), Lit2446 = $any$any, Lit2447 = $boolean,
            Lit2448 = $list$number, Lit2449 = types("key", "any"), Lit2450 = types("text", "text", "text"),
            Lit2451 = types("text", "text", "text", "text", "text"),
            Lit2452 = types("text", "text", "text", "text", "text", "text", "text", "text", "text", "text", "text"),
            Lit2453 = types("any", "any", "any"), Lit2454 = types("any", "any"), Lit2455 = types("pair", "pair"),
            Lit2456 = types("pair", "pair", "pair"), Lit2457 = types("pair", "pair", "pair", "pair"),
            Lit2458 = types("pair", "pair", "pair", "pair", "pair"),
            Lit2459 = types("pair", "pair", "pair", "pair", "pair", "pair"), Lit2460 = types("text");

    /**
     * One module serves every ModuleMethod below, and each method's selector decides which body
     * Screen1$frame runs.
     */
    static final Screen1$frame $frame = new Screen1$frame();
    // The checks that the frames' short-circuit tests call.
    static final ModuleMethod lambda$Fn99 = new ModuleMethod($frame, 30, null, 0);
    static final ModuleMethod lambda$Fn101 = new ModuleMethod($frame, 31, null, 0);
    static final ModuleMethod lambda$Fn104 = new ModuleMethod($frame, 32, null, 0);
    static final ModuleMethod lambda$Fn109 = new ModuleMethod($frame, 33, null, 0);
    static final ModuleMethod lambda$Fn111 = new ModuleMethod($frame, 34, null, 0);
    static final ModuleMethod lambda$Fn114 = new ModuleMethod($frame, 35, null, 0);
    /**
     * Selectors 36 to 39 are the drag handlers' mark checks: the first pair serves the canvas and
     * the second the gyro.
     */
    static final ModuleMethod highMarkZeroCheck$Fn0 = new ModuleMethod($frame, 36, null, 0);
    static final ModuleMethod lowMarkZeroCheck$Fn0 = new ModuleMethod($frame, 37, null, 0);
    static final ModuleMethod highMarkZeroCheck$Fn1 = new ModuleMethod($frame, 38, null, 0);
    static final ModuleMethod lowMarkZeroCheck$Fn1 = new ModuleMethod($frame, 39, null, 0);
    /**
     * These are the static first checks of p$buy and p$levelUp. Each procedure's second check is
     * an instance field of its frame, because that check needs the building.
     */
    static final ModuleMethod lambda$Fn47 = new ModuleMethod($frame, 40, null, 0);
    static final ModuleMethod lambda$Fn51 = new ModuleMethod($frame, 41, null, 0);
    // The bodies of the loops over the achievements, the buildings and the upgrades in p$refresh.
    static final ModuleMethod proc$Fn241 = new ModuleMethod($frame, 42, Lit1446, 4097);
    static final ModuleMethod proc$Fn243 = new ModuleMethod($frame, 43, Lit1446, 4097);
    static final ModuleMethod proc$Fn244 = new ModuleMethod($frame, 44, Lit1446, 4097);
    // The procedures.
    static final ModuleMethod buy$Fn = new ModuleMethod($frame, 45, Lit801, 4097);
    static final ModuleMethod levelUp$Fn = new ModuleMethod($frame, 46, Lit540, 4097);
    /**
     * 8194 is 2 << 12 | 2, meaning exactly two arguments, which Screen1$frame routes through
     * match2 and apply2.
     */
    static final ModuleMethod drawRow$Fn = new ModuleMethod($frame, 47, Lit1022, 8194);
    static final ModuleMethod drawDetails$Fn = new ModuleMethod($frame, 48, Lit1494, 8194);
    static final ModuleMethod drawAchievement$Fn = new ModuleMethod($frame, 49, Lit960, 8194);
    /**
     * refresh$Fn takes one argument at selector 50, so Screen1$frame handles it in apply1 even
     * though it follows the two-argument methods here.
     */
    static final ModuleMethod refresh$Fn = new ModuleMethod($frame, 50, Lit2401, 4097);

    /**
     * Assigned in $define. Handlers and procedures address these components by their names in the
     * form environment, not through these fields.
     */
    public Button ModeButton;
    public Button FilterButton;
    public Button InfoButton;
    public WebViewer WebViewer1;
    public Canvas Canvas1;
    public Clock Clock1;
    public TaifunBattery TaifunBattery1;
    public ImageSprite Gyro;
    public ImageSprite ImageSprite1;
    public ImageSprite ImageSprite2;
    public ImageSprite ImageSprite3;
    public ImageSprite ImageSprite4;
    public ImageSprite ImageSprite5;

    @Override
    protected void $define() throws Throwable {
        // Each component is registered under its name before its first property is set, because
        // setAndCoerceProperty$Ex finds the component by that name. The button texts equal the
        // starting values of g$Tab and g$Filter bound further down.
        this.ModeButton = new Button(this);
        runtime.addToCurrentFormEnvironment(Lit2402, this.ModeButton);
        runtime.setAndCoerceProperty$Ex(Lit2402, Lit2413, "Buildings", Lit2417);
        this.FilterButton = new Button(this);
        runtime.addToCurrentFormEnvironment(Lit2403, this.FilterButton);
        runtime.setAndCoerceProperty$Ex(Lit2403, Lit2413, "All", Lit2417);
        this.InfoButton = new Button(this);
        runtime.addToCurrentFormEnvironment(Lit2404, this.InfoButton);
        runtime.setAndCoerceProperty$Ex(Lit2404, Lit2413, "Info", Lit2417);
        this.WebViewer1 = new WebViewer(this);
        runtime.addToCurrentFormEnvironment(Lit2405, this.WebViewer1);
        // The viewer spans the width, is 120 high and starts hidden; InfoButton$Click flips its
        // Visible.
        runtime.setAndCoerceProperty$Ex(Lit2405, Lit242, Lit2419, Lit2418);
        runtime.setAndCoerceProperty$Ex(Lit2405, Lit247, Lit2420, Lit2418);
        runtime.setAndCoerceProperty$Ex(Lit2405, Lit95, Boolean.FALSE, Lit35);
        this.Canvas1 = new Canvas(this);
        runtime.addToCurrentFormEnvironment(Lit241, this.Canvas1);
        // The canvas fills the form in both directions, and every row, the gyro and the status
        // line are placed relative to its Width and Height.
        runtime.setAndCoerceProperty$Ex(Lit241, Lit242, Lit2419, Lit2418);
        runtime.setAndCoerceProperty$Ex(Lit241, Lit247, Lit2419, Lit2418);
        this.Clock1 = new Clock(this);
        runtime.addToCurrentFormEnvironment(Lit2406, this.Clock1);
        // There are 1000 ms between ticks, which is why Clock1$Timer passes one tick to p$refresh.
        runtime.setAndCoerceProperty$Ex(Lit2406, Lit2415, Lit2421, Lit2418);
        // Registered with no properties; only its BatteryChanged event is used.
        this.TaifunBattery1 = new TaifunBattery(this);
        runtime.addToCurrentFormEnvironment(Lit2407, this.TaifunBattery1);
        // Sprites take Canvas1 as their container, so the canvas must be built before them.
        this.Gyro = new ImageSprite(this.Canvas1);
        runtime.addToCurrentFormEnvironment(Lit2408, this.Gyro);
        runtime.setAndCoerceProperty$Ex(Lit2408, Lit2416, "gyro.png", Lit2417);
        // Width and height are 2 * 50 = 100, the ring's outer diameter. p$refresh subtracts 50
        // from the centre point so the sprite's middle lands there.
        runtime.setAndCoerceProperty$Ex(Lit2408, Lit242, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(Lit85, Lit256), Lit2440, "*"), Lit2418);
        runtime.setAndCoerceProperty$Ex(Lit2408, Lit247, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(Lit85, Lit256), Lit2440, "*"), Lit2418);
        // All five icon sprites must exist before the lists below, whose Icon pairs store the
        // sprite found by name at that moment.
        this.ImageSprite1 = new ImageSprite(this.Canvas1);
        runtime.addToCurrentFormEnvironment(Lit1023, this.ImageSprite1);
        this.ImageSprite2 = new ImageSprite(this.Canvas1);
        runtime.addToCurrentFormEnvironment(Lit2409, this.ImageSprite2);
        this.ImageSprite3 = new ImageSprite(this.Canvas1);
        runtime.addToCurrentFormEnvironment(Lit2410, this.ImageSprite3);
        this.ImageSprite4 = new ImageSprite(this.Canvas1);
        runtime.addToCurrentFormEnvironment(Lit2411, this.ImageSprite4);
        this.ImageSprite5 = new ImageSprite(this.Canvas1);
        runtime.addToCurrentFormEnvironment(Lit2412, this.ImageSprite5);
        // icons[i] gets pictures[i], so both arrays need the same length and order. Each icon is
        // 36 by 36, the height of a row, and stays hidden until drawRow shows it.
        String[] icons = {Lit1023, Lit2409, Lit2410, Lit2411, Lit2412};
        String[] pictures = {"dynamo.png", "windmill.png", "turbine.png", "bearings.png", "flywheel.png"};
        for (int i = 0; i < icons.length; i++) {
            runtime.setAndCoerceProperty$Ex(icons[i], Lit2416, pictures[i], Lit2417);
            runtime.setAndCoerceProperty$Ex(icons[i], Lit242, Lit842, Lit2418);
            runtime.setAndCoerceProperty$Ex(icons[i], Lit247, Lit842, Lit2418);
            runtime.setAndCoerceProperty$Ex(icons[i], Lit95, Boolean.FALSE, Lit35);
        }

        // Three buildings, each starting at Owned 0 and Level 0, with BaseWpS 1, 5 and 20 and Cost
        // 10, 50 and 200. Dynamo has five pairs and no Icon, so drawRow falls back to ImageSprite1
        // for it; Windmill and Turbine carry ImageSprite2 and ImageSprite3. g$FreeBuilding, bound
        // after the achievements, is item 1 of this list, the Dynamo dictionary itself.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.makeList(new Object[]{
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Name", "Dynamo"), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Owned", Lit21), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("BaseWpS", Lit73), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Level", Lit21), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Cost", Lit2430), Lit2449, "make a pair")}, 0), Lit2458, "make a dictionary"),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.makeList(new Object[]{
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Name", "Windmill"), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Owned", Lit21), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("BaseWpS", Lit2428), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Level", Lit21), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Cost", Lit2431), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Icon", runtime.lookupInCurrentFormEnvironment(Lit2409)), Lit2449, "make a pair")}, 0), Lit2459, "make a dictionary"),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.makeList(new Object[]{
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Name", "Turbine"), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Owned", Lit21), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("BaseWpS", Lit2429), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Level", Lit21), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Cost", Lit2432), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Icon", runtime.lookupInCurrentFormEnvironment(Lit2410)), Lit2449, "make a pair")}, 0), Lit2459, "make a dictionary")),
                Lit2453, "make a list"));
        // Two upgrades: Bearings at Cost 25 and Flywheel at 100. They have Level and Icon but no
        // Owned or BaseWpS, so drawRow shows them as x0 through its default. The achievements that
        // follow are keyed by the building Names Dynamo, Windmill and Turbine, which p$buy looks
        // up, so renaming a building without its key leaves its achievement unreachable.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit12, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.makeList(new Object[]{
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Name", "Bearings"), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Level", Lit21), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Cost", Lit2433), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Icon", runtime.lookupInCurrentFormEnvironment(Lit2411)), Lit2449, "make a pair")}, 0), Lit2457, "make a dictionary"),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.makeList(new Object[]{
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Name", "Flywheel"), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Level", Lit21), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Cost", Lit2434), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Icon", runtime.lookupInCurrentFormEnvironment(Lit2412)), Lit2449, "make a pair")}, 0), Lit2457, "make a dictionary")),
                Lit2454, "make a list"));
        // Each building's achievement, under the building's Name.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit2400, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list3(
                runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Dynamo", runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list2(
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Name", "First Dynamo"), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Unlocked", Boolean.FALSE), Lit2449, "make a pair")), Lit2455, "make a dictionary")), Lit2449, "make a pair"),
                runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Windmill", runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list2(
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Name", "First Windmill"), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Unlocked", Boolean.FALSE), Lit2449, "make a pair")), Lit2455, "make a dictionary")), Lit2449, "make a pair"),
                runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Turbine", runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list2(
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Name", "First Turbine"), Lit2449, "make a pair"),
                        runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Unlocked", Boolean.FALSE), Lit2449, "make a pair")), Lit2455, "make a dictionary")), Lit2449, "make a pair")),
                Lit2456, "make a dictionary"));
        // The first building is free once: the same dictionary, until it has been bought.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit18, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), Lit73), Lit2448, "select list item"));
        // Watts and both marks start at 0, as does the unlocked count that p$refresh rebuilds on
        // each call.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit20, Lit21);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit22, Lit21);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit23, Lit21);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1393, Lit21);
        // Tab and Filter start as the texts shown on ModeButton and FilterButton, and the two
        // click handlers keep each button's text equal to its global.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit214, "Buildings");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1388, "All");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit216, "");
        // The procedures are bound last. Callers fetch them by name when they run, so p$refresh
        // becomes reachable only once these lines are done.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit801, buy$Fn);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit540, levelUp$Fn);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1022, drawRow$Fn);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1494, drawDetails$Fn);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit960, drawAchievement$Fn);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit2401, refresh$Fn);
    }

    /** p$buy: frame4's two checks make the first building free, once; else it costs its Cost. */
    static Object buy(Object $building) throws Throwable {
        // The frame carries the building for its check lambda$Fn48, while lambda$Fn47 is the
        // static check at selector 40.
        Screen1$frame4 frame = new Screen1$frame4();
        frame.$building = $building;
        // processAndDelayed$V runs the two checks in order and stops at the first false. Both
        // passing makes the cost 0; otherwise the cost is the building's Cost, or 0 when Cost is
        // missing.
        Object cost = runtime.processAndDelayed$V(new Object[]{lambda$Fn47, frame.lambda$Fn48}) != Boolean.FALSE ? Lit21 : runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Cost", $building, Lit21), Lit2442, "dictionary lookup");
        // Too few Watts leaves everything unchanged with no message. At 30 Watts a Windmill
        // costing 50 is not bought, while 50 Watts buys it and leaves 0.
        if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), cost), Lit2440, ">=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit20, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), cost), Lit2440, "-"));
            // Owned rises by one, read with a default of 0. The building dictionary is changed in
            // place, so g$Buildings sees the new count.
            runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, LList.list3("Owned", $building, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Owned", $building, Lit21), Lit2442, "dictionary lookup"), Lit73), Lit2440, "+")), Lit2443, "set value for key in dictionary");
            // The building's Name, default empty, selects its achievement in g$Achievements,
            // default false, and that achievement's Unlocked is set to true in place. Buying a
            // second Windmill simply sets it true again.
            runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, LList.list3("Unlocked", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", $building, ""), Lit2442, "dictionary lookup"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2400, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE), Lit2442, "dictionary lookup"), Boolean.TRUE), Lit2443, "set value for key in dictionary");
            // Clearing g$FreeBuilding to empty text spends the free pass. The test is on the
            // charged cost, so any purchase made at cost 0 clears it.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(cost, Lit21), Lit2446, "=") != Boolean.FALSE) {
                runtime.addGlobalVarToCurrentFormEnvironment(Lit18, "");
            }
        }
        // The procedure has no result and returns null.
        return null;
    }

    /** p$levelUp: free as in p$buy (frame5's checks), else Cost * 2^(Level + 1). */
    static Object levelUp(Object $building) throws Throwable {
        // The frame carries the building for its check lambda$Fn52, while lambda$Fn51 is the
        // static check at selector 41.
        Screen1$frame5 frame = new Screen1$frame5();
        frame.$building = $building;
        // When the checks fail, the price doubles with each level, starting from twice the Cost. A
        // Dynamo of Cost 10 costs 10 * 2^1 = 20 at Level 0 and 10 * 2^3 = 80 at Level 2. Cost
        // itself never changes, and a missing Cost or Level counts as 0.
        Object cost = runtime.processAndDelayed$V(new Object[]{lambda$Fn51, frame.lambda$Fn52}) != Boolean.FALSE ? Lit21 : runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Cost", $building, Lit21), Lit2442, "dictionary lookup"), runtime.callYailPrimitive(expt.expt, LList.list2(Lit85, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Level", $building, Lit21), Lit2442, "dictionary lookup"), Lit73), Lit2440, "+")), Lit2440, "expt")), Lit2440, "*");
        // The rule is the same as in p$buy: the level is raised only when Watts covers the price,
        // and otherwise nothing happens.
        if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), cost), Lit2440, ">=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit20, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), cost), Lit2440, "-"));
            // Level rises by one in place. Upgrades are levelled the same way as buildings,
            // because only Cost and Level are read.
            runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, LList.list3("Level", $building, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Level", $building, Lit21), Lit2442, "dictionary lookup"), Lit73), Lit2440, "+")), Lit2443, "set value for key in dictionary");
        }
        return null;
    }

    /** p$drawRow: the item's icon at the row's left, its text beside it, the words of its zones. */
    static Object drawRow(Object $item, Object $y) throws Throwable {
        // An item with no Icon, such as Dynamo, uses ImageSprite1.
        Object icon = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Icon", $item, runtime.lookupInCurrentFormEnvironment(Lit1023)), Lit2442, "dictionary lookup");
        // The check confirms that the value is an ImageSprite before the sprite is shown.
        runtime.setAndCoercePropertyAndCheck$Ex(icon, Lit1025, Lit95, Boolean.TRUE, Lit35);
        // MoveTo(0, y) places the 36-pixel icon at the left of the row whose top is y.
        runtime.callComponentMethod(icon, "MoveTo", LList.list2(Lit21, $y), Lit2440);
        // The baseline is 24 below the row top, so for y = 45 the text sits at 69.
        Object baseline = runtime.callYailPrimitive(AddOp.$Pl, LList.list2($y, Lit2423), Lit2440, "+");
        // The text starts at x 40, past the icon, and reads like Windmill  x2  Lv 1. Upgrades read
        // x0 because they have no Owned.
        runtime.callComponentMethod(Lit241, "DrawText", LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.makeList(new Object[]{runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", $item, ""), Lit2442, "dictionary lookup"), "  x", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Owned", $item, Lit21), Lit2442, "dictionary lookup"), "  Lv ", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Level", $item, Lit21), Lit2442, "dictionary lookup")}, 0), Lit2451, "join"), Lit2425, baseline), Lit2445);
        // On the Buildings tab the right edge holds two 60-wide zones. Lv+ goes at width - 120 +
        // 12 and Buy at width - 60 + 12, which on a 400-wide canvas means 292 and 352.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Lit2444, "text=") != Boolean.FALSE) {
            runtime.callComponentMethod(Lit241, "DrawText", LList.list3("Lv+", runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit241, Lit242), Lit853), Lit2440, "-"), Lit2426), Lit2440, "+"), baseline), Lit2445);
            runtime.callComponentMethod(Lit241, "DrawText", LList.list3("Buy", runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit241, Lit242), Lit845), Lit2440, "-"), Lit2426), Lit2440, "+"), baseline), Lit2445);
        } else {
            // Upgrades can only be levelled, so Lv+ takes the rightmost zone where Buy stands on
            // the other tab, at x 352 on a 400-wide canvas.
            runtime.callComponentMethod(Lit241, "DrawText", LList.list3("Lv+", runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit241, Lit242), Lit845), Lit2440, "-"), Lit2426), Lit2440, "+"), baseline), Lit2445);
        }
        return null;
    }

    /** p$drawDetails: the item shown as text, on the line under its row. */
    static Object drawDetails(Object $item, Object $y) throws Throwable {
        // DrawText coerces the item to text, whatever it holds. The text starts at x 4 and sits 24
        // below the y given, the same offset drawRow uses, so the caller picks the line by picking
        // y.
        return runtime.callComponentMethod(Lit241, "DrawText", LList.list3($item, Lit2422, runtime.callYailPrimitive(AddOp.$Pl, LList.list2($y, Lit2423), Lit2440, "+")), Lit2445);
    }

    /** p$drawAchievement: its name and whether it is unlocked, on the line at y. */
    static Object drawAchievement(Object $value, Object $y) throws Throwable {
        // The line reads like First Dynamo (locked). A missing Unlocked counts as locked and a
        // missing Name gives empty text. Unlike drawRow, y is used as the baseline itself, with no
        // 24 added, and the text starts at x 4.
        return runtime.callComponentMethod(Lit241, "DrawText", LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", $value, ""), Lit2442, "dictionary lookup"), " ", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Unlocked", $value, Boolean.FALSE), Lit2442, "dictionary lookup") != Boolean.FALSE ? "(unlocked)" : "(locked)"), Lit2450, "join"), Lit2422, $y), Lit2445);
    }

    /**
     * p$refresh (frame15): adds ticks times the buildings' output, moves the marks, counts the
     * unlocked achievements, and draws the rows of the tab, the gyro and the status line anew.
     */
    static Object refresh(Object $ticks) throws Throwable {
        // A new frame is made on each call, so totalwps and both offsets start at 0 and nothing
        // carries over between ticks.
        Screen1$frame15 frame = new Screen1$frame15();
        frame.$totalwps = Lit21;
        frame.$offset = Lit21;
        frame.$offset$1 = Lit21;
        // frame15's lambda$Fn239 runs once for each index from 1 to the length of g$Buildings,
        // inclusive. The output per tick is whatever it leaves in frame.$totalwps.
        runtime.yailForRange(frame.lambda$Fn239, Lit73, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit2441, "length of list"), Lit73);
        // Watts grows by totalwps * ticks. At a total of 7 and one tick, 120 becomes 127; with 0
        // ticks, as FilterButton$Click passes, Watts is unchanged and the call only redraws.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit20, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(frame.$totalwps, $ticks), Lit2440, "*")), Lit2440, "+"));
        // These two continuations run after Watts has its new value and before the unlocked count
        // is rebuilt.
        Screen1$frame15.lambda239cont(null);
        Screen1$frame15.lambda240cont(null);
        // The count is reset before proc$Fn241 walks g$Achievements, so it is rebuilt on each call
        // rather than added to.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1393, Lit21);
        runtime.yailForEach(proc$Fn241, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2400, runtime.$Stthe$Mnnull$Mnvalue$St));
        // Clear comes after the counting and before every drawing in this call, so each call draws
        // on a blank canvas. A DrawText moved above it would be wiped.
        runtime.callComponentMethod(Lit241, "Clear", LList.Empty, LList.Empty);
        // Both walks run on either tab, first over the buildings and then over the upgrades.
        runtime.yailForEach(proc$Fn243, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St));
        runtime.yailForEach(proc$Fn244, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
        // Only the current tab's rows are drawn, by index from 0 to length - 1. Three buildings
        // give 0, 1 and 2, two upgrades give 0 and 1, and an empty list gives no rows.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Lit2444, "text=") != Boolean.FALSE) {
            runtime.yailForRange(frame.lambda$Fn244, Lit21, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit2441, "length of list"), Lit73), Lit2440, "-"), Lit73);
        } else {
            runtime.yailForRange(frame.lambda$Fn245, Lit21, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit2441, "length of list"), Lit73), Lit2440, "-"), Lit73);
        }
        // The gyro's centre is the centre of the ring that frame0 and frame1 test a drag against.
        runtime.callComponentMethod(Lit2408, "MoveTo", LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Lit241, Lit242), Lit85), Lit2440, "yail-divide"), Lit256), Lit2440, "-"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit241, Lit247), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit0, Lit247), runtime.getProperty$1(Lit241, Lit247)), Lit2440, "-")), Lit2440, "-"), Lit85), Lit2440, "yail-divide"), Lit256), Lit2440, "-")), Lit2440);
        // The status line reads like W 127 [0..127]  WpS 7  2 unlocked and sits at x 4, 10 above
        // the canvas bottom. It is drawn after the Clear, so it survives the redraw.
        runtime.callComponentMethod(Lit241, "DrawText", LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.makeList(new Object[]{"W ", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), " [", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), "..", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit22, runtime.$Stthe$Mnnull$Mnvalue$St), "]  WpS ", frame.$totalwps, "  ", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1393, runtime.$Stthe$Mnnull$Mnvalue$St), " unlocked"}, 0), Lit2452, "join"), Lit2422, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit241, Lit247), Lit2424), Lit2440, "-")), Lit2445);
        return null;
    }

    /**
     * Each tick earns one tick of output through p$refresh, which is fetched by name. frame10's y
     * then starts 120 above the canvas bottom (580 on a 700-high canvas), and its proc$Fn98 runs
     * for each entry of g$Achievements. The order matters because p$refresh clears the canvas and
     * would erase lines drawn before it.
     */
    public Object Clock1$Timer() throws Throwable {
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2401, runtime.$Stthe$Mnnull$Mnvalue$St), Lit73);
        Screen1$frame10 frame = new Screen1$frame10();
        frame.y = runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit241, Lit247), Lit2427), Lit2440, "-");
        return runtime.yailForEach(frame.proc$Fn98, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2400, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    public Object FilterButton$Click() throws Throwable {
        // Cycles All, Locked, Unlocked and back to All; any other value restarts at All.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1388, runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), "All"), Lit2444, "text=") != Boolean.FALSE ? "Locked" : runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), "Locked"), Lit2444, "text=") != Boolean.FALSE ? "Unlocked" : "All");
        runtime.setAndCoerceProperty$Ex(Lit2403, Lit2413, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1388, runtime.$Stthe$Mnnull$Mnvalue$St), Lit2417);
        // Zero ticks redraw the screen without earning Watts. frame12 then draws the achievement
        // lines from the same starting y the timer uses.
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2401, runtime.$Stthe$Mnnull$Mnvalue$St), Lit21);
        Screen1$frame12 frame = new Screen1$frame12();
        frame.$y = runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Lit241, Lit247), Lit2427), Lit2440, "-");
        return runtime.yailForEach(frame.proc$Fn108, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2400, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    public Object ModeButton$Click() throws Throwable {
        // Toggles between Buildings and Upgrades, and any other text gives Buildings. No redraw
        // happens here, so the other tab appears at the next Timer tick, up to a second later,
        // while the touch handlers switch lists at once.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit214, runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Lit2444, "text=") != Boolean.FALSE ? "Upgrades" : "Buildings");
        return runtime.setAndCoerceProperty$Ex(Lit2402, Lit2413, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), Lit2417);
    }

    public Object Canvas1$Touched(Object $x, Object $y, Object $touchedAnySprite) throws Throwable {
        // frame6 keeps the touch point and a zero offset. Its buildingMethod runs for each index
        // from 0 to length - 1 of the current tab's list, chosen by global name: g$Buildings on
        // the Buildings tab and g$Upgrades otherwise. With two upgrades it runs for 0 and 1.
        Screen1$frame6 frame = new Screen1$frame6();
        frame.$x = $x;
        frame.$y = $y;
        frame.$offset = Lit21;
        return runtime.yailForRange(frame.buildingMethod, Lit21, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Lit2444, "text=") != Boolean.FALSE ? Lit4 : Lit12, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit2441, "length of list"), Lit73), Lit2440, "-"), Lit73);
    }

    public Object Canvas1$Flung(Object $x, Object $y, Object $speed, Object $heading, Object $xvel, Object $yvel, Object $flungSprite) throws Throwable {
        // The same walk as Canvas1$Touched, through frame8 at the point the event reports. Speed,
        // heading, velocities and the flung sprite are not read.
        Screen1$frame8 frame = new Screen1$frame8();
        frame.$x = $x;
        frame.$y = $y;
        frame.$offset = Lit21;
        return runtime.yailForRange(frame.buildingMethod, Lit21, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Lit2444, "text=") != Boolean.FALSE ? Lit4 : Lit12, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit2441, "length of list"), Lit73), Lit2440, "-"), Lit73);
    }

    /** A drag of the canvas inside the ring spins the gyro; a drag of a sprite is its own. */
    public Object Canvas1$Dragged(Object $startX, Object $startY, Object $prevX, Object $prevY, Object $currentX, Object $currentY, Object $draggedAnySprite) throws Throwable {
        // yail-not gives false when a sprite was dragged. That drag is left to the sprite's own
        // event, as Gyro$Dragged handles it for the gyro.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1($draggedAnySprite), Lit2447, "not") == Boolean.FALSE) {
            return null;
        }
        Screen1$frame0 frame = new Screen1$frame0();
        frame.currentX = $currentX;
        frame.currentY = $currentY;
        // Both of frame0's tests on the current point must pass, in order, for the drag to earn
        // one Watt. Every Dragged event that passes earns one, so a long drag earns many.
        if (runtime.processAndDelayed$V(new Object[]{frame.lessEqualProc, frame.greaterEqualProc}) != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit20, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), Lit73), Lit2440, "+"));
        }
        // processOrDelayed$V stops at the first check that is not false. When either check passes,
        // both marks take the current Watts, and the status line then shows [W..W].
        if (runtime.processOrDelayed$V(new Object[]{highMarkZeroCheck$Fn0, lowMarkZeroCheck$Fn0}) != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit22, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St));
            runtime.addGlobalVarToCurrentFormEnvironment(Lit23, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St));
        }
        return null;
    }

    public Object Gyro$Dragged(Object $startX, Object $startY, Object $prevX, Object $prevY, Object $currentX, Object $currentY) throws Throwable {
        // The rule is the same as in Canvas1$Dragged, run through frame1 and without the sprite
        // test, since the gyro itself reports this drag. The two handlers keep one rule, so each
        // change belongs in both.
        Screen1$frame1 frame = new Screen1$frame1();
        frame.currentX = $currentX;
        frame.currentY = $currentY;
        if (runtime.processAndDelayed$V(new Object[]{frame.lessEqualProc, frame.greaterEqualProc}) != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit20, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), Lit73), Lit2440, "+"));
        }
        if (runtime.processOrDelayed$V(new Object[]{highMarkZeroCheck$Fn1, lowMarkZeroCheck$Fn1}) != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit22, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St));
            runtime.addGlobalVarToCurrentFormEnvironment(Lit23, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St));
        }
        return null;
    }

    public Object InfoButton$Click() throws Throwable {
        // Visible is flipped by reading it and writing its negation, then read back. Only the
        // click that shows the viewer loads the bundled info page; hiding it leaves the page as it
        // was.
        runtime.setAndCoerceProperty$Ex(Lit2405, Lit95, runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(Lit2405, Lit95)), Lit2447, "not"), Lit35);
        if (runtime.getProperty$1(Lit2405, Lit95) != Boolean.FALSE) {
            runtime.callComponentMethod(Lit2405, "GoToUrl", LList.list1("file:///android_asset/info.html"), Lit2460);
        }
        return null;
    }

    /** An outside link stays out of the app's viewer: only the info page and a blank page stay. */
    public Object WebViewer1$PageLoaded(Object $url) throws Throwable {
        Screen1$frame14 frame = new Screen1$frame14();
        frame.$url = $url;
        // lambda$Fn219 runs only when lambda$Fn218 gave false, and when both are false the viewer
        // goes back one page.
        if (runtime.processOrDelayed$V(new Object[]{frame.lambda$Fn218, frame.lambda$Fn219}) == Boolean.FALSE) {
            runtime.callComponentMethod(Lit2405, "GoBack", LList.Empty, LList.Empty);
        }
        return null;
    }

    public Object TaifunBattery1$BatteryChanged(Object $status, Object $plugged, Object $level, Object $health, Object $temperature, Object $voltage, Object $technology) throws Throwable {
        // Only the level is read, making a title such as Battery 85%; the other six values are
        // ignored.
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit2414, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Battery ", $level, "%"), Lit2450, "join"), Lit2417);
    }
}
