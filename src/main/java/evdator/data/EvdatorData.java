/*
 * Model object with no fields that the model stream test serializes.
 */
package evdator.data;

import java.io.Serializable;

public class EvdatorData implements Serializable {
}
