/*
 * Computes values for Screen1 from global lists of dictionaries that are reached through Screen1's
 * literal symbols. lambda242 adds one building's Owned × BaseWpS × Lit85^Level to the frame field
 * $totalwps. lambda245 and lambda246 pass a list item and a computed position to the global
 * procedures Lit1022 and Lit1494, and they change their offset field once an item's "Name" matches
 * global Lit216. The three ModuleMethod fields carry selectors 27 to 29, and apply1 and match1
 * switch on these to reach those instance methods. Every read of an argument or frame field first
 * treats a java.lang.Package value as unbound and signals an "Unbound Variable" runtime error.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.expt;

public class Screen1$frame15 extends ModuleBody {
    /**
     * Offset used by lambda246. It is added to each computed position and is replaced by Lit874
     * after the upgrade whose Name matches global Lit216.
     */
    Object $offset;
    /**
     * Plays the same role as $offset, but for lambda245 and the building list Lit4, so buildings
     * and upgrades keep separate offsets.
     */
    Object $offset$1;
    /**
     * Running sum that lambda242 reads, adds to and writes back on every call, so the total builds
     * up across calls on the same frame object.
     */
    Object $totalwps;
    /**
     * Procedure objects bound to this frame. Selectors 27, 28 and 29 are the values apply1 and
     * match1 switch on to reach lambda242, lambda245 and lambda246.
     */
    final ModuleMethod lambda$Fn239 = new ModuleMethod(this, 27, null, 4097);
    final ModuleMethod lambda$Fn244 = new ModuleMethod(this, 28, null, 4097);
    final ModuleMethod lambda$Fn245 = new ModuleMethod(this, 29, null, 4097);

    /**
     * Takes the entry at index Lit85 of item. If that entry's "Unlocked" flag is set, it adds
     * Lit73 to global Lit1393 and returns what that store returns. Otherwise it returns
     * Values.empty.
     */
    public static Object lambda241proc(Object item) throws Throwable {
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit83), " is not bound in the current context"), "Unbound Variable") : item, Screen1.Lit73), Screen1.Lit2259, "select list item");
        Object value = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit83), " is not bound in the current context"), "Unbound Variable") : item, Screen1.Lit85), Screen1.Lit2260, "select list item");
        // A dictionary without an "Unlocked" key yields the false default. The test compares only
        // against Boolean.FALSE, so any other stored value counts as unlocked, even a string.
        Object unlocked = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Unlocked", value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1440), " is not bound in the current context"), "Unbound Variable") : value, Boolean.FALSE), Screen1.Lit2261, "dictionary lookup");
        // Increments the global counter when the entry is unlocked.
        return unlocked != Boolean.FALSE ? runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit1393, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1393, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit73), Screen1.Lit2262, "+")) : Values.empty;
    }

    /**
     * Adds Owned × BaseWpS × Lit85^Level for the building at index buildingNum of global list
     * Lit4. For example, Owned 3, BaseWpS 4 and Level 0 add 3 × 4 × 1 = 12, whatever Lit85 is,
     * because any base to the power 0 is 1.
     */
    void lambda242(Object buildingNum) throws Throwable {
        // The current total is read and checked before any lookup, so a Package value here fails
        // before the list is touched.
        Object total = this.$totalwps instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit2263), " is not bound in the current context"), "Unbound Variable") : this.$totalwps;
        // Owned and Level default to Lit21 when the key is absent, and BaseWpS defaults to
        // Lit2267. The list item is fetched again for each of the three lookups, so each lookup
        // sees the list as it is at that moment.
        Object owned = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Owned", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), buildingNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : buildingNum), Screen1.Lit2264, "select list item"), Screen1.Lit21), Screen1.Lit2265, "dictionary lookup");
        // The product nests as (Owned × BaseWpS) × power. The field is written only after the
        // whole sum is computed, so an error in any lookup leaves $totalwps unchanged.
        this.$totalwps = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(total, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(owned, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("BaseWpS", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), buildingNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : buildingNum), Screen1.Lit2266, "select list item"), Screen1.Lit2267), Screen1.Lit2268, "dictionary lookup")), Screen1.Lit2269, "*"), runtime.callYailPrimitive(expt.expt, LList.list2(Screen1.Lit85, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Level", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), buildingNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : buildingNum), Screen1.Lit2270, "select list item"), Screen1.Lit21), Screen1.Lit2271, "dictionary lookup")), Screen1.Lit2272, "expt")), Screen1.Lit2273, "*")), Screen1.Lit2274, "+");
    }

    /**
     * Raises global Lit22 in steps of Lit293 while the next step stays at or below global Lit20.
     * It stops on the largest Lit22 + k × Lit293 that is not above Lit20, and it returns null
     * without reading its argument.
     */
    public static Object lambda239cont(Object $result) throws Throwable {
        // Both globals are read again on each pass. If Lit20 is 25, Lit22 is 0 and the step were
        // 10, the loop moves Lit22 to 10, then to 20, and stops because 30 > 25. If the test holds
        // at the start, the loop can end only when the step is positive.
        while (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit22, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit293), Screen1.Lit2303, "+")), Screen1.Lit2304, ">=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit22, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit22, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit293), Screen1.Lit2305, "+"));
        }
        return null;
    }

    /**
     * Works like lambda239cont but downward on global Lit23. It lowers Lit23 by Lit293 while the
     * lowered value stays at or above Lit20, so it stops on the smallest Lit23 − k × Lit293 that
     * is not below Lit20.
     */
    public static Object lambda240cont(Object $result) throws Throwable {
        // If Lit20 is 5, Lit23 is 30 and the step were 10, the loop moves Lit23 to 20, then to 10,
        // and stops because 0 < 5. As in the upward loop, once the test holds, the loop ends only
        // when the step is positive.
        while (runtime.callYailPrimitive(Scheme.numLEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit20, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit293), Screen1.Lit2313, "-")), Screen1.Lit2314, "<=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit23, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit293), Screen1.Lit2315, "-"));
        }
        return null;
    }

    /**
     * Hides the item's "Icon" sprite: sets its Lit95 to false, checked as a Lit1025. A missing key
     * falls back to the component that Lit1023 resolves to in the form.
     */
    public static Object lambda243proc(Object item) throws Throwable {
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Icon", item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit83), " is not bound in the current context"), "Unbound Variable") : item, runtime.lookupInCurrentFormEnvironment(Screen1.Lit1023)), Screen1.Lit2325, "dictionary lookup"), Screen1.Lit1025, Screen1.Lit95, Boolean.FALSE, Screen1.Lit35);
    }

    /**
     * Has the same effect as lambda243proc: it hides the item's "Icon" component, or the Lit1023
     * component when the key is missing. Only the literal passed with the lookup differs.
     */
    public static Object lambda244proc(Object item) throws Throwable {
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Icon", item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit83), " is not bound in the current context"), "Unbound Variable") : item, runtime.lookupInCurrentFormEnvironment(Screen1.Lit1023)), Screen1.Lit2326, "dictionary lookup"), Screen1.Lit1025, Screen1.Lit95, Boolean.FALSE, Screen1.Lit35);
    }

    /**
     * Lays out one building by calling global procedure Lit1022 with the item at index buildingNum
     * + Lit73 of global Lit4 and the position buildingNum × Lit1517 + $offset$1.
     */
    void lambda245(Object buildingNum) throws Throwable {
        // The list index adds Lit73 to buildingNum, but the position scales the unshifted
        // buildingNum by Lit1517.
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1022, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(buildingNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : buildingNum, Screen1.Lit73), Screen1.Lit2329, "+")), Screen1.Lit2330, "select list item"), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(buildingNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : buildingNum, Screen1.Lit1517), Screen1.Lit2331, "*"), this.$offset$1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit837), " is not bound in the current context"), "Unbound Variable") : this.$offset$1), Screen1.Lit2332, "+"));
        // The test compares as text: the global Lit216 against that item's "Name", which falls
        // back to "" when the key is missing.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit216, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(buildingNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : buildingNum, Screen1.Lit73), Screen1.Lit2333, "+")), Screen1.Lit2334, "select list item"), ""), Screen1.Lit2335, "dictionary lookup")), Screen1.Lit2336, "text=") != Boolean.FALSE) {
            // On a match, Lit1494 receives the same item and the next slot, (buildingNum + Lit73)
            // × Lit1517, with no offset added.
            Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1494, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(buildingNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : buildingNum, Screen1.Lit73), Screen1.Lit2337, "+")), Screen1.Lit2338, "select list item"), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(buildingNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : buildingNum, Screen1.Lit73), Screen1.Lit2339, "+"), Screen1.Lit1517), Screen1.Lit2340, "*"));
            // The new offset is stored after this item's own Lit1022 call, so it changes only
            // later calls on this frame. The order of calls therefore decides which buildings are
            // shifted.
            this.$offset$1 = Screen1.Lit874;
        }
    }

    /**
     * Follows the same steps as lambda245, but over global list Lit12, with upgradeNum as the
     * index and $offset as the shift.
     */
    void lambda246(Object upgradeNum) throws Throwable {
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1022, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(upgradeNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit75), " is not bound in the current context"), "Unbound Variable") : upgradeNum, Screen1.Lit73), Screen1.Lit2344, "+")), Screen1.Lit2345, "select list item"), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(upgradeNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit75), " is not bound in the current context"), "Unbound Variable") : upgradeNum, Screen1.Lit1517), Screen1.Lit2346, "*"), this.$offset instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit837), " is not bound in the current context"), "Unbound Variable") : this.$offset), Screen1.Lit2347, "+"));
        // The match against Lit216 uses the same text equality and the same "" default for a
        // missing "Name" as the building version.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit216, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(upgradeNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit75), " is not bound in the current context"), "Unbound Variable") : upgradeNum, Screen1.Lit73), Screen1.Lit2348, "+")), Screen1.Lit2349, "select list item"), ""), Screen1.Lit2350, "dictionary lookup")), Screen1.Lit2351, "text=") != Boolean.FALSE) {
            Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1494, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(upgradeNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit75), " is not bound in the current context"), "Unbound Variable") : upgradeNum, Screen1.Lit73), Screen1.Lit2352, "+")), Screen1.Lit2353, "select list item"), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(upgradeNum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit75), " is not bound in the current context"), "Unbound Variable") : upgradeNum, Screen1.Lit73), Screen1.Lit2354, "+"), Screen1.Lit1517), Screen1.Lit2355, "*"));
            // As in lambda245, the offset is replaced only after the matching upgrade has been
            // placed, so it affects only later upgrades.
            this.$offset = Screen1.Lit874;
        }
    }

    /**
     * Handles one-argument calls. The three target methods are void, so each case returns
     * Values.empty, and any other selector goes to ModuleBody.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 27:
                lambda242(arg);
                return Values.empty;
            case 28:
                lambda245(arg);
                return Values.empty;
            case 29:
                lambda246(arg);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * Accepts one argument for selectors 27 to 29. It stores the argument and the procedure in the
     * call context, sets pc to 1 and returns 0 to report a match. Other selectors are left to
     * ModuleBody.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 27:
            case 28:
            case 29:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg, callContext);
        }
    }
}
