/*
 * Exercises the subclass of StructOfPrimitives that adds an enum value and a nested
 * ExtendedBaseStruct. It covers copying, equality over inherited and added fields, null-refusing
 * setters, and round trips through Jackson JSON and Java serialization. The public filled factory
 * builds a struct with every field set, and Example uses it too.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

public class ExtendedStructOfPrimitivesTest {

	public static ExtendedStructOfPrimitives filled(String constString) {
		// Arguments follow StructOfPrimitives' full constructor, then the added enum and nested
		// struct. Signed fields take their type's extremes and each unsigned pair takes 0 and -1.
		// Every array holds a different value, so swapping two arrays of the same type changes
		// equality.
		return new ExtendedStructOfPrimitives(true, 1.5, 2.5f, Byte.MIN_VALUE, Byte.MAX_VALUE, Short.MIN_VALUE,
				Short.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Long.MIN_VALUE, Long.MAX_VALUE, constString,
				(byte) 0, (byte) -1, (short) 0, (short) -1, 0, -1, 0L, -1L,
				new Boolean[] {true, false}, new Double[] {1.5}, new Float[] {2.5f}, new Short[] {1}, new Integer[] {2},
				new Long[] {3L}, new Byte[] {4}, new String[] {"a", "b"}, new Short[] {5}, new Integer[] {6},
				new Long[] {7L}, new Byte[] {8},
				ExtendedTypeCollectionEnumerationInTypeCollection.ENUM_1_VALUE_2, new ExtendedBaseStruct());
	}

	@Test
	void aCopyIsEqualAndOwnsItsNestedStruct() {
		ExtendedStructOfPrimitives source = new ExtendedStructOfPrimitives();
		// A default-built struct already has a non-null enum and nested struct, unlike the
		// all-null fields of StructOfPrimitives' default constructor.
		assertNotNull(source.getExtendedEnumElement());
		assertNotNull(source.getExtendedStructElement());

		ExtendedStructOfPrimitives copy = new ExtendedStructOfPrimitives(source);
		assertEquals(source, copy);
		assertEquals(source.hashCode(), copy.hashCode());
		// The source must stay equal to a fresh default afterwards, which shows the copy built its
		// own nested struct instead of sharing the source's.
		copy.getExtendedStructElement().setBaseStructString("changed");
		assertNotEquals(source, copy);
		assertEquals(new ExtendedStructOfPrimitives(), source);
	}

	@Test
	void equalityCoversInheritedAndAddedFieldsAndTheExactClass() {
		ExtendedStructOfPrimitives struct = filled("const");
		assertEquals(filled("const"), struct);
		assertEquals(filled("const").hashCode(), struct.hashCode());
		assertNotEquals(filled("other"), struct);
		ExtendedStructOfPrimitives otherEnum = filled("const");
		otherEnum.setExtendedEnumElement(ExtendedTypeCollectionEnumerationInTypeCollection.ENUM_1_VALUE_3);
		assertNotEquals(otherEnum, struct);

		StructOfPrimitives plain = new StructOfPrimitives(struct);
		// Checked both ways: the base class's exact-class check rejects the subclass, and the
		// subclass must reject the base too.
		assertNotEquals(plain, struct);
		assertNotEquals(struct, plain);

		assertTrue(struct.toString().contains("const"));
		assertTrue(struct.toString().contains("ENUM_1_VALUE_2"));
	}

	@Test
	void settersRefuseNull() {
		ExtendedStructOfPrimitives struct = new ExtendedStructOfPrimitives();
		assertThrows(IllegalArgumentException.class, () -> struct.setExtendedEnumElement(null));
		assertThrows(IllegalArgumentException.class, () -> struct.setExtendedStructElement(null));
	}

	@Test
	void structAndMapComeBackEqualFromJsonAndJavaSerialization() throws Exception {
		MapStringString map = new MapStringString();
		map.put("key", "value");
		ObjectMapper objectMapper = new ObjectMapper();
		for (Object value : new Object[] {filled("const"), map}) {
			// Reads back as value.getClass(), the concrete type, and requires the result to equal
			// the original.
			assertEquals(value, objectMapper.readValue(objectMapper.writeValueAsString(value), value.getClass()));

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(value);
			}
			// Deserialization yields a new instance, so this passes only through content equality,
			// not identity.
			assertEquals(value, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
		}
	}
}
