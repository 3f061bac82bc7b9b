// Stands in for Kawa 1.x's gnu.kawa.reflect.SlotSet: (set-field! object name value) on a public field.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet {
    public static final Procedure set$Mnfield$Ex = new Procedure() {
        @Override
        public Object apply3(Object object, Object name, Object value) throws Exception {
            object.getClass().getField(name.toString()).set(object, value);
            return null;
        }
    };
}
