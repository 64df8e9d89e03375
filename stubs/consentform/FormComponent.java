// Stand-in for the UMP consent SDK's form subcomponent (parent: its component).
package consentform;

public final class FormComponent {
    public final ConsentComponent parent;

    public FormComponent(ConsentComponent parent) {
        this.parent = parent;
    }
}
