"""The library names that the sources call under other names, as Kotlin's import aliases would join them.

app/names.txt holds one mapping a line: `OLD NEW`, both fully qualified (a type, a nested type or a static
member), e.g. `k.O_2 androidx.annotation.NonNull` or
`com.elnono.tenants.tenantname.AppResources.IdRes com.elnono.tenants.tenantname.R.id`. prebuild.py applies
them to its copies of the sources (never to src/main/java): a fully qualified OLD becomes NEW, and where a
file imports OLD or a type that OLD lies in, the imported short form becomes NEW too. No class is written
under an OLD name.
"""
import re

IMPORT = re.compile(r"^(\s*import\s+)([\w.]+)(\s*;?\s*)$", re.M)


def load(path):
    names = []
    with open(path) as f:
        for line in f:
            line = line.split("#", 1)[0].split()
            if len(line) == 2:
                names.append((line[0], line[1]))
    # Longest first, so that a member's mapping wins over its type's.
    return sorted(names, key=lambda n: -len(n[0]))


def token(text):
    return r"(?<![\w.])" + re.escape(text) + r"(?!\w)"


def apply(text, names):
    imported = set(m.group(2) for m in IMPORT.finditer(text))
    olds = set(old for old, _ in names)
    for old, new in names:
        if old not in text and not any(old.startswith(i + ".") or old == i for i in imported):
            continue
        text = re.sub(token(old), new, text)
        for i in imported:
            if old == i or old.startswith(i + "."):
                short = i.rsplit(".", 1)[-1] + old[len(i):]
                # A Kotlin import alias of the same short name keeps it.
                if not re.search(r"^\s*import\s+[\w.]+\s+as\s+" + re.escape(short) + r"\s*$", text, re.M):
                    text = re.sub(token(short), new, text)
    # An import that only held joined members (a Kotlin file facade, a holder of static members) goes once
    # nothing names it any more; its line stays, blank, so that line numbers hold.
    for i in imported:
        if i not in olds and any(o.startswith(i + ".") for o in olds):
            short = i.rsplit(".", 1)[-1]
            rest = re.sub(r"^\s*import\s+" + re.escape(i) + r"\s*;?\s*$", "", text, flags=re.M)
            if not re.search(token(short), rest):
                text = rest
    return text
