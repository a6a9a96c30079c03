/*
 * Base for binders that build one view component from a state machine and a context, either an
 * editor or a component. A bind call initialises the component and returns the binder typed as the
 * subclass, so calls can be chained. createComponent always runs first, and its result is stored
 * before initComponent receives it. getView returns that stored value, which is null until a bind
 * call succeeds.
 */
package org.raltabex.app;

import app.ui.BaseStateMachine;

import com.codename1.z.k.e;

public abstract class ComponentBinder<SubType, ContextType> {
    private com.codename1.z.p component;

    public final SubType bindEditor(BaseStateMachine stateMachine, e editor) {
        return bindInternal(stateMachine, (ContextType) editor);
    }

    public final SubType bindComponent(BaseStateMachine stateMachine, com.codename1.z.n component) {
        return bindInternal(stateMachine, (ContextType) component);
    }

    /**
     * Both public bind methods only cast their argument to ContextType and pass it here. Because
     * of erasure the cast is not checked at runtime, so a wrong type shows up only inside
     * createComponent.
     */
    private SubType bindInternal(BaseStateMachine stateMachine, ContextType context) {
        try {
            this.component = createComponent(stateMachine, context);
        } catch (NullPointerException ex) {
            // Only a null context turns the NullPointerException into an IllegalStateException
            // with a hint. With a non-null context the original exception is rethrown unchanged.
            if (context == null) {
                throw new IllegalStateException("caller might have called the wrong init method, or the component does not exist in this context!");
            }

            throw ex;
        }

        initComponent(stateMachine, this.component);
        return (SubType) this;
    }

    public com.codename1.z.p getView() {
        return component;
    }

    protected abstract com.codename1.z.p createComponent(BaseStateMachine stateMachine, ContextType context);

    protected abstract void initComponent(BaseStateMachine stateMachine, com.codename1.z.p component);
}
