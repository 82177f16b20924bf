/*
 * Holds an ordered list of DTD declarations and writes them out in the order they were added.
 * Lookups by name and the typed views go through an inner iterator that walks the same list and
 * yields only the parts of one class.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class DTD implements Outputable {

    /**
     * Parts of any type are accepted, but output casts each one to Outputable.
     */
    private List parts = new ArrayList();

    public void addPart (Object obj) {
        parts.add(obj);
    }

    public AttList getAttListByName (String elementName) {
        for (Iterator i = new TypeIterator(AttList.class); i.hasNext();) {

            AttList retVal = (AttList)i.next();
            if (retVal.getElementName().equals(elementName)) {
                return retVal;
            }
        }
        // When no list matches, a new empty list for that name is returned; it is not added to
        // parts, so it won't appear in output.
        return new AttList(elementName, new ArrayList(0));
    }

    public Iterator getAttLists () {
        return new TypeIterator(AttList.class);
    }

    public Element getElementByName (String name) {
        for (Iterator i = new TypeIterator(Element.class); i.hasNext();) {

            Element element = (Element)i.next();
            if (element.getName().equals(name)) {
                return element;
            }
        }
        return null;
    }

    public Iterator getElements () {
        return new TypeIterator(Element.class);
    }

    public Iterator getParts () {
        return parts.iterator();
    }

    public void output (PrintWriter pw) {
        for (Iterator i = parts.iterator(); i.hasNext();) {
            ((Outputable)i.next()).output(pw);
        }
    }

    /**
     * Filters parts lazily: hasNext moves the underlying iterator forward until it finds an
     * instance of type, then keeps that part in next.
     */
    private class TypeIterator implements Iterator {

        private Iterator iterator;
        private Class type;
        private Object next;

        public TypeIterator (Class type) {
            this.type = type;
            iterator = parts.iterator();
        }

        private boolean gotNext = false;

        public boolean hasNext () {
            // gotNext stops repeated hasNext calls from skipping a part that was already found.
            if (gotNext) {
                return true;
            }
            while (iterator.hasNext()) {
                next = iterator.next();
                if (type.isInstance(next)) {
                    gotNext = true;
                    return true;
                }
            }
            return false;
        }

        public Object next () {
            // Calling next without first calling hasNext still works, because hasNext is tried
            // here first.
            if (!gotNext && !hasNext()) {
                throw new NoSuchElementException(
                        "Make sure to check hasNext before calling next");
            }
            gotNext = false;
            return next;
        }

        public void remove () {
            iterator.remove();
        }

    }

}
