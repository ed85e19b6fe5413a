/*
 * Holds a read-only property wrapping a given list of Translator objects, adding no behavior.
 */
package translation

import wa.Translator

class TranslatorList(val translators: List<Translator>) {
}
