/*
 * Feeds XML resources from the test build to ParseLicenseXml.Parse through Robolectric's Resources
 * and checks the resulting License list. One well-formed resource must yield its entries in
 * document order, and three malformed ones must each throw XmlPullParserException.
 */
package com.zalvano.tokuh.License;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;

import com.zalvano.tokuh.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class ParseLicenseXmlTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void parsesFileAndLibraryLicences() throws Exception {
		List<License> licenses = ParseLicenseXml.Parse(resources.getXml(R.xml.licenses));

		// Expects exactly two entries, a file licence first and a library licence second, each
		// with the name, type constant and text read from the resource.
		assertEquals(2, licenses.size());
		assertEquals("strings.txt", licenses.get(0).getName());
		assertEquals(License.TYPE_FILE, licenses.get(0).getType());
		assertEquals("File licence text", licenses.get(0).getLicense());
		assertEquals("SomeLibrary", licenses.get(1).getName());
		assertEquals(License.TYPE_LIBRARY, licenses.get(1).getType());
		assertEquals("Library licence text", licenses.get(1).getLicense());
	}

	@Test
	public void rejectsUnknownTagMissingTypeAndUnknownType() {
		// Each bad resource is checked on its own. The loop variable is effectively final, so the
		// lambda can capture it.
		for (int xml : new int[]{R.xml.licenses_bad_tag, R.xml.licenses_no_type, R.xml.licenses_bad_type}) {
			assertThrows(XmlPullParserException.class, () -> ParseLicenseXml.Parse(resources.getXml(xml)));
		}
	}
}
