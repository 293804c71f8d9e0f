/*
 * Abstract type that adds nothing to AnimationSpecs and inherits all its behaviour.
 */
package unnamed;

public abstract class DispatcherBase extends AnimationSpecs {}
