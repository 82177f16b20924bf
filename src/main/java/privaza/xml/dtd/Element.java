/*
 * Models one element declaration made of a name, a content specification that starts out empty,
 * and an attribute list. output prints the declaration, and getSubElements walks the particle tree
 * of the content specification to list the child element names it mentions.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Element implements Outputable {

    private String name = "";
    /**
     * Starts as empty, so output and getSubElements work before any specification is set.
     */
    private ContentSpecification cs = new EmptyContentSpecification();
    private AttList attlist;

    public Element () {
        this.attlist = null;
    }

    public Element (String name) {
        this();
        this.name = name;
    }

    public Element (String name, ContentSpecification cs) {
    	this(name);
        this.cs = cs;
    }

    public Element (String name, ContentSpecification cs, AttList attlist) {
    	this(name, cs);
        this.attlist = attlist;
    }

    public ContentSpecification getContentSpecification () {
        return cs;
    }

    public String getName() {
        return name;
    }

    /**
     * Goes depth first and adds names in order. Sequence particles take the choice branch because
     * they extend it, and any other particle kind throws.
     */
    private void getSubElementNames (ContentParticle cp, List list) {
    	if (cp instanceof NameContentParticle) {
    		list.add(((NameContentParticle)cp).getName());
    	} else if (cp instanceof ChoiceContentParticle) {
    		for (Iterator i = ((ChoiceContentParticle)cp).getContentParticles();
    			i.hasNext();) {
    			getSubElementNames((ContentParticle)i.next(), list);
    		}
    	} else {
    		throw new IllegalArgumentException(
    			"Unknown content particle: " + cp
    		);
    	}
    }

    public Iterator getSubElements () {
    	ContentSpecification cs = getContentSpecification();
    	// Mixed specifications extend the children kind, so they take that branch. For example,
    	// (a, (b | c)) yields a, b, c.
    	if (cs instanceof EmptyContentSpecification) {
    		return new ArrayList(0).iterator();
    	} else if (cs instanceof ChildrenContentSpecification) {
    		ContentParticle cp =
    			((ChildrenContentSpecification)cs).getContentParticle();
    		List list = new ArrayList();
    		getSubElementNames(cp, list);
    		return list.iterator();
    	} else {
    		throw new IllegalArgumentException(
    			"Unknown content specification: " + cs);
    	}
    }

    public void output (PrintWriter pw) {
        pw.print("<!ELEMENT " + name + " ");
        cs.output(pw);
        pw.println(">");
    }

    public void setContentSpecification (ContentSpecification v) {
        cs = v;
    }

    public void setName (java.lang.String string) {
        name = string;
    }

}
