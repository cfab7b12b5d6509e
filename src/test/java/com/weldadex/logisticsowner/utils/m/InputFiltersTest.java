/*
 * Unit tests that call each form input filter directly through InputFilter.filter, the way an
 * EditText does when text is typed or pasted at a cursor, and compare what comes back. The two
 * type helpers build that call with a SpannableStringBuilder holding the existing text. The text
 * helper turns the result into a String so that null (accepted) and "" (refused) can be told apart
 * in assertEquals. The last test also installs a filter on a real EditText and checks it still
 * refuses input after text has been appended.
 */
package com.weldadex.logisticsowner.utils.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The input filters of the forms, each run as an EditText runs it: typing or pasting source at the
 * cursor of dest. null = accepted unchanged, "" = refused, anything else replaces the insertion.
 * Robolectric only provides the framework's text classes (and the EditText DecimalEditFilter needs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFiltersTest {

    /**
     * Inserts at the end of dest: the cursor is dest.length(), so nothing already in dest is
     * replaced.
     */
    private static CharSequence type(InputFilter filter, String dest, String source) {
        return type(filter, dest, dest.length(), source);
    }

    private static CharSequence type(InputFilter filter, String dest, int cursor, String source) {
        // start 0 and end source.length() pass the whole source, and dstart == dend == cursor
        // makes this a pure insertion with no selection being overwritten.
        return filter.filter(source, 0, source.length(), new SpannableStringBuilder(dest), cursor, cursor);
    }

    /**
     * Keeps null as null instead of turning it into the string "null", so assertNull and the ""
     * refusals stay distinct.
     */
    private static String text(CharSequence result) {
        return result == null ? null : result.toString();
    }

    @Test
    public void blankCharFilterStripsEveryWhitespace() {
        BlankCharFilter filter = new BlankCharFilter();
        // "c1" holds no whitespace, so the filter leaves the insertion as typed and returns null.
        assertNull(type(filter, "ab", "c1"));
        assertEquals("", text(type(filter, "ab", " ")));
        // The spaces and the tab are dropped and the remaining nine characters, "138001380", come
        // back as the replacement text.
        assertEquals("138001380", text(type(filter, "", "138 0013\t80")));
        // The ideographic space U+3000 and the newline are stripped as well, leaving only the two
        // Han characters.
        assertEquals("密码", text(type(filter, "", "密\u3000码\n")));
    }

    @Test
    public void noSpaceFilterRefusesOnlyASingleSpace() {
        NoSpaceFilter filter = new NoSpaceFilter();
        assertEquals("", text(type(filter, "ab", " ")));
        assertNull(type(filter, "ab", "c"));
        // Only input that is exactly one space is refused; a pasted "a b" with an inner space is
        // let through.
        assertNull(type(filter, "", "a b"));
    }

    @Test
    public void chineseAlnumFilterAcceptsOnlyHanziLettersDigits() {
        ChineseAlnumFilter filter = new ChineseAlnumFilter();
        assertNull(type(filter, "", "上海路12号B座"));
        assertEquals("", text(type(filter, "", "ab-1")));
        assertEquals("", text(type(filter, "", " ")));
        // An empty source, as when deleting, is accepted even though it holds no Han, letter or
        // digit.
        assertNull(type(filter, "abc", ""));
    }

    @Test
    public void chineseDotNameFilterAcceptsHanziAndMiddleDot() {
        ChineseDotNameFilter filter = new ChineseDotNameFilter();
        assertNull(type(filter, "", "阿不都·热合曼"));
        assertEquals("", text(type(filter, "", "张3")));
        assertEquals("", text(type(filter, "", "Tom")));
    }

    @Test
    public void chineseNameFilterAcceptsHanziAndBrackets() {
        ChineseNameFilter filter = new ChineseNameFilter();
        assertNull(type(filter, "", "某某物流（上海）有限公司"));
        assertNull(type(filter, "", "某某(北京)"));
        assertEquals("", text(type(filter, "", "ABC物流")));
    }

    @Test
    public void ioLetterFilterRefusesTypedIAndO() {
        IoLetterFilter filter = new IoLetterFilter();
        for (String letter : new String[]{"i", "I", "o", "O"}) {
            assertEquals("", text(type(filter, "沪A1", letter)));
        }
        assertNull(type(filter, "沪A1", "0"));
        assertNull(type(filter, "沪A1", "1"));
    }

    @Test
    public void decimalRangeFilterKeepsValueAndDecimalsInRange() {
        // Values from 0 to 999.999, with at most 3 digits after the dot.
        DecimalRangeFilter filter = new DecimalRangeFilter(0, 999.999d, 3);
        assertNull(type(filter, "12", "3"));
        // A leading dot is replaced by "0." so the field still reads as a number.
        assertEquals("0.", text(type(filter, "", ".")));
        assertEquals("", text(type(filter, "12", "a")));
        // "9999" would exceed the upper bound 999.999.
        assertEquals("", text(type(filter, "999", "9")));
        // A second dot is refused.
        assertEquals("", text(type(filter, "1.2", ".")));
        assertNull(type(filter, "1.23", "4"));
        // "1.2345" would have four decimals, one more than the limit of 3.
        assertEquals("", text(type(filter, "1.234", "5")));
        // Deleting a dot that has digits after it puts the dot back.
        assertEquals(".", text(filter.filter("", 0, 0, new SpannableStringBuilder("1.5"), 1, 2)));
        // Typing over a selection judges the text with the selection replaced: "999" selected, "5" typed.
        assertNull(filter.filter("5", 0, 1, new SpannableStringBuilder("999"), 0, 3));
    }

    @Test
    public void decimalRangeFilterTakesBoundsInEitherOrder() {
        // The bounds are given high first; the filter still accepts 0 to 100.
        DecimalRangeFilter filter = new DecimalRangeFilter(100, 0, 4);
        assertNull(type(filter, "10", "0"));
        // "1001" would be above 100.
        assertEquals("", text(type(filter, "100", "1")));
    }

    @Test
    public void decimalEditFilterTakesDecimalsAndRefusesNonDigits() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        DecimalEditFilter filter = new DecimalEditFilter(2, editText, 10);
        assertNull(type(filter, "12", "5"));
        assertEquals("", text(type(filter, "12", "a")));
        assertEquals("", text(type(filter, "1.2", ".")));
        assertEquals("0.", text(type(filter, "", ".")));
        // On its field the filter stays after the first character.
        editText.setFilters(new InputFilter[]{filter});
        editText.append("1");
        editText.append("a");
        // The "a" was refused by the installed filter, so only the first append remains.
        assertEquals("1", editText.getText().toString());
    }
}
