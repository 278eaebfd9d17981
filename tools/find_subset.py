#!/usr/bin/env python3
"""Maintenance only: recomputes the list of sources that do not compile yet.

usage: python3 tools/find_subset.py [EXCLUDES] [--build-dir DIR] [--from-scratch]

Builds with the list, adds every file that has a compile error to it, and repeats until both
kotlinc and javac pass. With --from-scratch it starts from an empty list (every source in).
Lines of the list that are comments or patterns are kept.
"""
import os, re, subprocess, sys

args = sys.argv[1:]
scratch = "--from-scratch" in args
args = [a for a in args if a != "--from-scratch"]
build_dir = "target"
if "--build-dir" in args:
    i = args.index("--build-dir")
    build_dir = args[i + 1]
    del args[i:i + 2]
excludes = args[0] if args else "build-excludes.txt"
root = os.getcwd()
build_dir = os.path.abspath(build_dir)
subset = os.path.join(build_dir, "src-subset") + "/"

listed = [] if scratch else [l.rstrip("\n") for l in open(excludes)]
KT = re.compile(r"\[ERROR\] (?:file://)?(" + re.escape(subset) + r"\S+?\.kt):\d+")
JV = re.compile(r"\[ERROR\] (" + re.escape(subset) + r"\S+?\.java):\[\d+")


def write(lines):
    with open(excludes, "w") as f:
        f.write("\n".join(sorted(set(lines), key=lambda s: (s.startswith("#") is False, s))) + "\n")


write(listed)
for round_no in range(1, 40):
    r = subprocess.run(["mvn", "-B", "-q", "-o", "compile", "-Dbuild.dir=" + build_dir,
                        "-Dbuild.excludes=" + os.path.abspath(excludes)],
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = {m.group(1)[len(subset):] for m in KT.finditer(out)} | {m.group(1)[len(subset):] for m in JV.finditer(out)}
    print(f"round {round_no}: exit {r.returncode}, {len(bad)} files with errors", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(out[-4000:])
        sys.exit(1)
    listed = [l for l in open(excludes).read().splitlines() if l] + sorted(bad)
    write(listed)
