/*
 * Walks an XML resource event by event and collects one License per license element, with name and
 * type from its attributes and the text from its body. It throws XmlPullParserException on any tag
 * other than licenses or license, on a missing name, type or text, or on an unknown type. The
 * parser is closed after a successful walk.
 */
package com.zalvano.tokuh.License;

import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ParseLicenseXml {
	 private static final String TAG_ROOT = "licenses";
	 private static final String TAG_CHILD = "license";

	 private static final String ATTR_NAME = "name";
	 private static final String ATTR_TYPE = "type";

	 private static final String VALUE_FILE = "file";
	 private static final String VALUE_LIBRARY = "library";

	 public static List<License> Parse(XmlResourceParser parser) throws XmlPullParserException, IOException{
		 List<License> licenses = new ArrayList<License>();

		 // These carry values across events: each start tag reassigns name and type from its own
		 // attributes, so they become null after a tag lacking them, and license holds the latest
		 // text seen.
		 String name = null;
		 String type = null;
		 String license = null;

		 int event = parser.getEventType();

		 while (event != XmlPullParser.END_DOCUMENT)  {
			  if(event == XmlPullParser.START_TAG){
				  if(!parser.getName().equals(TAG_ROOT) && !parser.getName().equals(TAG_CHILD)){
					  throw new XmlPullParserException("Error in xml: tag isn't '"+TAG_ROOT+"' or '" + TAG_CHILD  +"' at line:"+parser.getLineNumber());
				  }
				  name = parser.getAttributeValue(null,ATTR_NAME);
				  type = parser.getAttributeValue(null,ATTR_TYPE);
			  }else if(event == XmlPullParser.TEXT){
				  license = parser.getText();
			  }else if(event == XmlPullParser.END_TAG){
				  // Trace for <licenses><license name="a" type="file">text</license></licenses>:
				  // the license end tag has all three values and type file, so License(a,
				  // TYPE_FILE, text) is added; the root end tag enters this branch, finds nothing
				  // null and adds nothing.
				  if(name == null || type == null || license == null || parser.getName().equals(TAG_ROOT)){
					  if(name == null) throw new XmlPullParserException("Error in xml: doesn't contain a '" + ATTR_NAME + "' at line:"+parser.getLineNumber());
					  if(type == null) throw new XmlPullParserException("Error in xml: doesn't contain a '" + ATTR_TYPE + "' at line:"+parser.getLineNumber());
					  if(license == null) throw new XmlPullParserException("Error in xml: doesn't contain a 'license text' at line:"+parser.getLineNumber());
				  }else if(type.equals(VALUE_FILE)){
					  licenses.add(new License(name, License.TYPE_FILE, license));
					  System.out.println(name);
				  }else if(type.equals(VALUE_LIBRARY)){
					  licenses.add(new License(name,License.TYPE_LIBRARY, license));
					  System.out.println(name);
				  }else{
					  // The comparison is case-sensitive, so a type of File is rejected here.
					  throw new XmlPullParserException("Error in xml: '" + ATTR_TYPE + "' isn't valid at line:"+parser.getLineNumber());
				  }
			  }
			  event = parser.next();
			 }
			 parser.close();

		 return licenses;
	 }
}
